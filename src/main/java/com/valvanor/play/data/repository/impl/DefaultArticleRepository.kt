/*
 * Passes article requests straight to ArticleDataSource and returns its nullable list and
 * single-article models unchanged. Nothing is cached or mapped, and errors are not handled here.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.ArticleDataSource
import com.valvanor.play.data.network.model.ArticleListAPI
import com.valvanor.play.data.network.model.ArticleSingleAPI
import com.valvanor.play.data.repository.ArticleRepository

class DefaultArticleRepository(
    private val articleDataSource: ArticleDataSource
) : ArticleRepository {
    /**
     * The offset is forwarded as given, and paging is left to the data source.
     */
    override suspend fun getArticles(offset: Int): ArticleListAPI? {
        return articleDataSource.getArticles(offset)
    }

    override suspend fun getArticle(slug: String): ArticleSingleAPI? {
        return articleDataSource.getArticle(slug)
    }
}
