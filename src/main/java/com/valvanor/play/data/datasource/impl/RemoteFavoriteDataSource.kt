/*
 * Fetches, sets and unsets favorites over GraphQL by posting query strings to the "/query" path
 * through the injected Ktor client. Each public method builds a GQLRequest and sends it as a POST
 * body. Methods that need data read the reply as a GQLResponse. Failures are handled differently:
 * listing falls back to an empty list, unsetting reports false, and setting lets exceptions reach
 * the caller.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log

import com.valvanor.play.data.datasource.FavoriteDataSource
import com.valvanor.play.data.network.model.Favorite
import com.valvanor.play.data.network.model.FavoritesList
import com.valvanor.play.data.network.model.FavoritesSet
import com.valvanor.play.data.network.model.GQLRequest
import com.valvanor.play.data.network.model.GQLResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import javax.inject.Inject

class RemoteFavoriteDataSource @Inject constructor(private val client: HttpClient) : FavoriteDataSource {

    /**
     * Any exception from the request or from deserializing the reply is logged and turned into an
     * empty list, so callers cannot tell a failed fetch from having no favorites.
     */
    override suspend fun getFavorites(): List<Favorite> {
        return try {
            getFavoritesRequest().data.favorites.toList()
        } catch (e: Exception) {
            Log.e("FavoriteDataSource", e.toString())
            emptyList()
        }
    }

    private suspend fun getFavoritesRequest(): GQLResponse<FavoritesList> {
        // The query takes no arguments, so no caller input is interpolated and nothing needs
        // escaping.
        val query = GQLRequest(
            "query { " +
                "favorites { " +
                "id, " +
                "category, " +
                "slug, " +
                "title, " +
                "type, " +
                "instrument, " +
                "image, " +
                "dateAdded, " +
                "artist, " +
                "duration, " +
                "numActivities " +
                "}" +
                "}"
        )
        return client.request {
            url("/query")
            headers { append(HttpHeaders.ContentType, "application/json; version=3.1.0") }
            setBody(query)
            method = HttpMethod.Post
        }.body()
    }

    /**
     * There is no try/catch here, so network or parsing exceptions propagate to the caller; a null
     * result comes from the setFavorite field of the reply itself.
     */
    override suspend fun setFavorite(id: String, category: String): Favorite? {
        // escapeGraphQL doubles backslashes before escaping quotes, so a"b becomes a\"b; the
        // reverse order would yield a\\"b and end the literal early.
        val query = GQLRequest(
            "mutation { " +
                "setFavorite(input:{ category: \"${escapeGraphQL(category)}\" id:\"${escapeGraphQL(id)}\" })" +
                " { " +
                "id " +
                "category " +
                "slug " +
                "title " +
                "type " +
                "instrument " +
                "image " +
                "dateAdded " +
                "artist " +
                "duration " +
                "numActivities }}"
        )
        return client.request {
            url("/query")
            headers { append(HttpHeaders.ContentType, "application/json; version=3.1.0") }
            setBody(query)
            method = HttpMethod.Post
        }.body<GQLResponse<FavoritesSet>>().data.setFavorite
    }

    override suspend fun unsetFavorite(id: String): Boolean {
        return try {
            val query = GQLRequest(
                "mutation { " +
                    "unsetFavorite(" +
                    " id:\"${escapeGraphQL(id)}\"" +
                    " )" +
                    "}"
            )
            client.request {
                url("/query")
                headers { append(HttpHeaders.ContentType, "application/json; version=3.1.0") }
                setBody(query)
                method = HttpMethod.Post
            }
            // The reply body is never read, so true means only that the request completed without
            // throwing.
            true
        } catch (e: Exception) {
            Log.e("unsetFavorite", e.toString())
            false
        }
    }

    // Escapes a value for use inside a quoted GraphQL string literal.
    private fun escapeGraphQL(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")
}
