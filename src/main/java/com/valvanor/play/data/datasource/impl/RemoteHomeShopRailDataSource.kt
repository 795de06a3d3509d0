/*
 * Fetches shop rail products for a category from a caller-supplied URL and turns any failure into
 * a null result after reporting it. The request sends a JSON content type with a version
 * parameter, plus category and limit query parameters, and the body is deserialized into the rail
 * list model.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log
import com.bugsnag.android.Bugsnag
import com.valvanor.play.data.datasource.HomeShopRailDataSource
import com.valvanor.play.data.network.model.HomeShopRailListAPI
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.HeaderValueParam
import io.ktor.http.contentType

class RemoteHomeShopRailDataSource(
    val client: HttpClient,
) : HomeShopRailDataSource {

    override suspend fun getHomeShopRails(
        url: String,
        sfccCategory: String,
        totalProducts: Int,
    ): HomeShopRailListAPI? {
        return try {
            client.get(url) {
                contentType(
                    ContentType(
                        contentType = "application",
                        contentSubtype = "json",
                        parameters = listOf(HeaderValueParam("version", "3.1.0")),
                    ),
                )
                // With category "shoes" and totalProducts 12, the query becomes
                // category=shoes&limit=12.
                parameter("category", sfccCategory)
                parameter("limit", totalProducts)
            }.body()
        } catch (e: Exception) {
            // Every exception, parse errors included, ends here, so callers must handle null
            // rather than a thrown error.
            Bugsnag.notify(e)
            Log.e(this::class.java.simpleName, e.toString())
            null
        }
    }
}
