/*
 * Reads and writes learner progress for lessons, courses and paths through a remote HTTP API,
 * using the injected Ktor client. Each method sends a single GET or PUT to a relative path. GETs
 * pass ids as one comma-joined "ids" parameter or pass flags on "/progress". PUTs send JSON with a
 * versioned content type. getPathProgress reuses getPathsProgress and picks one entry from its
 * map. Failure handling differs by method: getLastWatchedAndUpNext reports and returns null,
 * setLessonsProgress only logs, and the rest let exceptions reach the caller.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log
import com.bugsnag.android.Bugsnag
import com.valvanor.play.data.datasource.ProgressDataSource
import com.valvanor.play.data.network.model.CoursesProgressAPI
import com.valvanor.play.data.network.model.LastWatchedAndUpNextAPI
import com.valvanor.play.data.network.model.LessonProgressAPI
import com.valvanor.play.data.network.model.PathProgressAPI
import com.valvanor.play.data.network.model.PathsProgressAPI
import com.valvanor.play.data.network.model.SetActivityProgressStandalone
import com.valvanor.play.data.network.model.SetCourseActivityProgress
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.network.model.SetLessonProgress
import com.valvanor.play.data.network.model.SetPathLessonProgress
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import javax.inject.Inject

/**
 * Holds no state except the client, whose configuration supplies the host that the relative paths
 * here resolve against.
 */
class RemoteProgressDataSource @Inject constructor(private val client: HttpClient) :
    ProgressDataSource {


    override suspend fun getProgressCounts() {
        // /progress?levels-count=true&playlists-count=true&chords-count=true&skills-count=true&songs-riffs-count=true&courses-count=true&lessons-count=true&practice-sheets-count=true
        val snakeList: List<String> = listOf(
            "levels-count", "playlists-count", "chords-count", "skills-count",
            "songs-riffs-count", "courses-count", "lessons-count", "practice-sheets-count"
        )

        client.get("/progress") {
            url {
                // Each flag becomes its own query parameter set to "true", in list order, e.g.
                // ?levels-count=true&playlists-count=true and so on.
                snakeList.forEach { url ->
                    parameters.append(url, "true")
                }
            }
        }
    }

    override suspend fun getLessonsProgress(lessonIds: List<String>): LessonProgressAPI? {
        return client.get("/lessons-progress") {
            url {
                // All ids go into one parameter, e.g. ["a","b"] becomes ids=a,b, rather than one
                // parameter per id.
                parameters.append("ids", lessonIds.joinToString(","))
            }
        }.body()
    }

    override suspend fun getCoursesProgress(courseIds: List<String>): CoursesProgressAPI? {
        return client.get("/courses-progress") {
            url {
                parameters.append("ids", courseIds.joinToString(","))
            }
        }.body()
    }

    override suspend fun setCourseLessonProgress(lesson: SetCourseActivityProgress) {
        client.put("/courses-progress") {
            headers {
                // The media type carries a version parameter, and every PUT in this class sends
                // the same value.
                append(HttpHeaders.ContentType, "application/json; version=3.1.0")
            }
            // The single item is wrapped in a one-element list, so the endpoint receives a JSON
            // array, as it does for the list-taking setters.
            setBody(
                listOf(
                    lesson
                )
            )
        }
    }

    override suspend fun getPathsProgress(pathIds: List<String>): PathsProgressAPI {
        return client.get("/paths-progress") {
            url {
                parameters.append("ids", pathIds.joinToString(","))
            }
        }.body()
    }

    override suspend fun setPathLessonsProgress(lessons: SetPathLessonProgress) {
        client.put("/paths-progress") {
            headers {
                append(HttpHeaders.ContentType, "application/json; version=3.1.0")
            }
            setBody(listOf(lessons))
        }
    }

    override suspend fun getPathProgress(pathId: String): PathProgressAPI? {
        // Goes through the batch endpoint with one id, then looks that id up in the returned map.
        // The result is null when the server's map has no entry for it.
        val pathProgress: PathsProgressAPI = getPathsProgress(listOf(pathId))
        return pathProgress.paths[pathId]

    }

    override suspend fun getRecentProgress(filters: Any?) {
        val recentLessons = mapOf(
            "recent-lessons" to 0,
            "recent-lessons-exercise" to 0,
            "recent-lessons-chord" to 0,
            "recent-courses-song" to 0,
            "recent-courses-riff" to 0
        )

        client.get("/progress") {
            // Each map entry becomes a query parameter with value 0, e.g. recent-lessons=0.
            recentLessons.forEach { url ->
                parameter(url.key, url.value)
            }
        }

    }

    override suspend fun getLastWatchedAndUpNext(
        lastActivityCount: Int,
        nextCount: Int
    ): LastWatchedAndUpNextAPI? {
        // Any exception, from the request or from deserialization, is sent to Bugsnag and logged
        // under the class's simple name. It then becomes null, so callers must read null as
        // failure.
        return try {
            client.get("/progress") {
                // E.g. 3 and 5 produce /progress?last-activity=3&up-next=5.
                parameter("last-activity", lastActivityCount)
                parameter("up-next", nextCount)
            }.body<LastWatchedAndUpNextAPI>()
        } catch (exception: Exception) {
            Bugsnag.notify(exception)
            Log.e(javaClass.simpleName, exception.toString())
            null
        }
    }

    override suspend fun setLessonsCompleted(lessons: List<SetLessonCompletedAPI>) {
        client.put("/progress/lessons") {
            headers {
                append(HttpHeaders.ContentType, "application/json; version=3.1.0")
            }
            // The list is sent as given; unlike the single-item setters, nothing is wrapped.
            setBody(lessons)
        }
    }

    override suspend fun setLessonsProgress(lessons: List<SetLessonProgress>) {
        // Failures are only logged; the caller is not informed
        try {
            client.put("/lessons-progress") {
                headers {
                    append(HttpHeaders.ContentType, "application/json; version=3.1.0")
                }
                setBody(lessons)
            }
        } catch (timeout: SocketTimeoutException) {
            Log.e("RemoteProgressDataSource", "setLessonsProgress: ", timeout)
        }
        catch (exception: Exception) {
            Log.e("RemoteProgressDataSource", "setLessonsProgress: ", exception)
        }
    }

    override suspend fun setLessonsProgressStandalone(lesson: SetActivityProgressStandalone) {
        client.put("/lessons-progress/standalone") {
            headers {
                append(HttpHeaders.ContentType, "application/json; version=3.1.0")
            }
            // Like the course and path setters, this wraps the one lesson in a list before
            // sending.
            setBody(listOf(lesson))
        }

    }
}
