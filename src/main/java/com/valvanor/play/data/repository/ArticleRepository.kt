/*
 * Declares lookups for one article by slug or for a page of articles by offset; both results are
 * nullable.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.ArticleListAPI
import com.valvanor.play.data.network.model.ArticleSingleAPI

interface ArticleRepository {
    suspend fun getArticle(slug: String): ArticleSingleAPI?
    suspend fun getArticles(offset: Int): ArticleListAPI?
}
