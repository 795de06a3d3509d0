/*
 * Suspending article fetches, either a page by offset or one article by slug; both may return
 * null.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.ArticleListAPI
import com.valvanor.play.data.network.model.ArticleSingleAPI

interface ArticleDataSource {
    suspend fun getArticles(offset: Int): ArticleListAPI?

    suspend fun getArticle(slug: String): ArticleSingleAPI?
}
