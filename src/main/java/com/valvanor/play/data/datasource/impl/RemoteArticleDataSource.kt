/*
 * Fetches articles over HTTP with the injected Ktor client: a paged feed list and single articles
 * by slug. Both methods build URLs from baseUrl, decode the JSON body into API models, and on
 * failure report to Bugsnag, log, and return null, so callers must handle a missing result.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log

import com.bugsnag.android.Bugsnag
import com.valvanor.play.data.datasource.ArticleDataSource
import com.valvanor.play.data.network.model.ArticleListAPI
import com.valvanor.play.data.network.model.ArticleSingleAPI

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

import kotlin.coroutines.cancellation.CancellationException

class RemoteArticleDataSource(
    val client: HttpClient,
    private val baseUrl: String,
) : ArticleDataSource {
    /**
     * Retrieves article list with a given offset value
     */
    override suspend fun getArticles(offset: Int): ArticleListAPI? {
        return try {
            // Requests baseUrl/feed limited to the play category, passing offset through
            // unchanged; for example, offset 20 gives ?category=play&offset=20.
            client.get("${baseUrl}/feed") {
                parameter("category", "play")
                parameter("offset", offset)
            }.body<ArticleListAPI>()
        } catch (e: Exception) {
            Bugsnag.notify(e)
            Log.e("DefaultPlayDataSource", e.toString())
            null
        }
    }

    /**
     * Retrieves a single article object with a slug
     */
    override suspend fun getArticle(slug: String): ArticleSingleAPI? {
        return try {
            client.get("$baseUrl/articles/$slug").body<ArticleSingleAPI>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Bugsnag.notify(e)
            Log.e("RemoteArticleDataSource", e.toString())
            null
        }
    }
}
