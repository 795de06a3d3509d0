/*
 * Fetches the current play streak by posting a GraphQL query through the injected Ktor client.
 * getStreakStatus wraps requestStreakStatus, which builds and runs the POST, decodes the reply and
 * turns any failure into a default Streak.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log
import com.valvanor.play.data.datasource.StreakDataSource
import com.valvanor.play.data.network.model.GQLRequest
import com.valvanor.play.data.network.model.GQLResponse
import com.valvanor.play.data.network.model.Streak
import com.valvanor.play.data.network.model.StreakWrapper
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import javax.inject.Inject

class RemoteStreakDataSource @Inject constructor(
    private val client: HttpClient
) : StreakDataSource {

    override suspend fun getStreakStatus(): Streak {
        return try {
            requestStreakStatus()
        } catch (error: Throwable) {
            // Any error from building, sending or decoding the request is logged under the class
            // name and replaced by a default Streak, so it does not reach callers.
            Log.e(javaClass.name, error.message.orEmpty())
            Streak()
        }
    }

    private suspend fun requestStreakStatus(): Streak {
        val streakQuery = GQLRequest(STREAK_QUERY)

        val request = HttpStatement(
            HttpRequestBuilder().apply {
                headers {
                    append(HttpHeaders.ContentType, "application/json; version=3.1.0")
                }
                setBody(streakQuery)
                method = HttpMethod.Post
            },
            client
        )

        // Decodes the body as GQLResponse<StreakWrapper>; if the streak inside data is null, the
        // line below falls back to a default Streak.
        val response = request.execute().body<GQLResponse<StreakWrapper>>()

        return response.data.streak ?: Streak()
    }

    private companion object {
        private const val STREAK_QUERY =
            "query getStreak { play_getStreak { currentCount currentStarted longestCount longestStarted longestEnded lastUpdated } }"
    }
}
