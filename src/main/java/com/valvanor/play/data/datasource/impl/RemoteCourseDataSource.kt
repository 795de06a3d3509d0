/*
 * Fetches courses over HTTP from the /courses endpoint with an injected Ktor client, and decodes
 * each JSON reply into GetCoursesResponseAPI.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log
import com.valvanor.play.data.datasource.CourseDataSource
import com.valvanor.play.data.network.model.CourseAPI
import com.valvanor.play.data.network.model.GetCoursesResponseAPI
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject

class RemoteCourseDataSource @Inject constructor(val client: HttpClient): CourseDataSource {
    override suspend fun getCourseById(id: String): CourseAPI? {
        // There is no try here, so network or decoding errors reach the caller, while an empty
        // items list gives null.
        val response: GetCoursesResponseAPI = client.get("/courses?ids=${id}").call.body()
        return response.items.firstOrNull()
    }

    override suspend fun getCoursesWithFilterOptions(queryString: String, offset: Int, limit: Int): GetCoursesResponseAPI? {
        return try {
            // queryString is inserted unencoded, so "level=easy" with offset 20 and limit 10 gives
            // "/courses?level=easy&offset=20&limit=10".
            client.get("/courses?$queryString&offset=$offset&limit=$limit").call.body()
        } catch (e: Exception) {
            // Any failure is logged and returned as null instead of thrown.
            Log.e(javaClass.simpleName, e.toString())
            null
        }
    }

    override suspend fun getCourseBySlug(slug: String): GetCoursesResponseAPI? {
        return try {
            client.get("/courses?slug=${slug}").call.body()
        } catch (e: Exception) {
            Log.e("PathDataSource", e.toString())
            null
        }
    }
}
