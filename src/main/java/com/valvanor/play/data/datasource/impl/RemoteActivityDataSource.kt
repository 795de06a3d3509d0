// Lessons on the Play API (the Play client: PLAY_API_URL, versioned Accept), like the courses of
// RemoteCourseDataSource:
//   GET /lessons?ids=<id>[,<id>…]                 by id, in the order asked
//   GET /lessons?slug=<slug>                      by slug
//   GET /lessons?<filter>&offset=<n>&limit=<n>    filtered and paged (type, instrument, sortField,
//                                                 sortOrder, activity-type)
// each answering GetLessonsResponseAPI {meta, items}.
package com.valvanor.play.data.datasource.impl

import android.util.Log
import com.bugsnag.android.Bugsnag
import com.valvanor.play.data.datasource.ActivityDataSource
import com.valvanor.play.data.network.model.GetLessonsResponseAPI
import com.valvanor.play.data.network.model.LessonAPI
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject

class RemoteActivityDataSource @Inject constructor(val client: HttpClient) : ActivityDataSource {

    /**
     * Failures return an empty list, like the other list lookups.
     */
    override suspend fun getLessons(lessonIds: List<String>): List<LessonAPI> {
        return try {
            client.get("/lessons?ids=${lessonIds.joinToString(",")}").body<GetLessonsResponseAPI>().items
        } catch (e: Exception) {
            Bugsnag.notify(e)
            Log.e(javaClass.simpleName, e.toString())
            emptyList()
        }
    }

    /**
     * Network and decoding failures, and an unknown id, reach the caller.
     */
    override suspend fun getLessonById(lessonId: String): LessonAPI {
        return client.get("/lessons?ids=$lessonId").body<GetLessonsResponseAPI>().items.first()
    }

    override suspend fun getLessonBySlug(slug: String): LessonAPI {
        return client.get("/lessons?slug=$slug").body<GetLessonsResponseAPI>().items.first()
    }

    /**
     * filterQuery is spliced in as given, so it must already be encoded.
     */
    override suspend fun getLessons(filterQuery: String, offset: Int?, limit: Int?): List<LessonAPI> {
        return try {
            val paging = listOfNotNull(offset?.let { "&offset=$it" }, limit?.let { "&limit=$it" }).joinToString("")
            client.get("/lessons?$filterQuery$paging").body<GetLessonsResponseAPI>().items
        } catch (e: Exception) {
            Bugsnag.notify(e)
            Log.e(javaClass.simpleName, e.toString())
            emptyList()
        }
    }
}
