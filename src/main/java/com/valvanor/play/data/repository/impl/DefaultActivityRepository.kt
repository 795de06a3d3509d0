/*
 * Turns lesson data from ActivityDataSource into domain Activity objects through getActivity and
 * getActivities. It keeps the most recently fetched lesson in a state flow. Lookups by id check
 * that held lesson first, while slug and list lookups go to the data source on every call.
 * Filtered list requests are first turned into a query string by getFilterQueryString.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.ActivityDataSource
import com.valvanor.play.data.repository.ActivityRepository
import com.valvanor.play.domain.common.getActivities
import com.valvanor.play.domain.common.getActivity
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.CourseFilterOptions
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class DefaultActivityRepository @Inject constructor(
    private val activityDataSource: ActivityDataSource
) : ActivityRepository {

    /**
     * Holds the last lesson loaded by getLessonById; null until that call completes.
     */
    val currentActivity = MutableStateFlow<Activity?>(null)

    /**
     * Hits the data source unless the held activity is the one asked for.
     */
    override suspend fun getLessonById(lessonId: String): Activity {
        // When the held activity's id matches, nothing is fetched; otherwise the new lesson
        // replaces it, so asking for a different id evicts the previous one.
        currentActivity.value?.takeIf { it.id == lessonId } ?: run {
            val lessonResponse = activityDataSource.getLessonById(lessonId = lessonId)
            currentActivity.value = getActivity(lessonResponse)
        }
        // The assertion relies on the block above having stored this lesson; a data source call
        // that throws leaves this method before reaching here.
        return currentActivity.value!!
    }

    override suspend fun getLessonBySlug(slug: String): Activity {
        return getActivity(activityDataSource.getLessonBySlug(slug))
    }

    override suspend fun getLessons(lessonIds: List<String>): List<Activity> {
        // Results from both list methods are mapped with an empty map and never stored in
        // currentActivity.
        return getActivities(activityDataSource.getLessons(lessonIds), emptyMap())
    }

    override suspend fun getLessons(
        filterOptions: CourseFilterOptions,
        offset: Int,
        limit: Int
    ): List<Activity> {
        // Offset and limit pass through unchanged; only the filter options are encoded.
        return getActivities(
            activityDataSource.getLessons(
                getFilterQueryString(filterOptions),
                offset,
                limit
            ),
            emptyMap()
        )
    }

    /**
     * Any sort other than "newest" sorts by title. With sort "newest", the string is
     * type=<category>&instrument=<instrument>&sortField=start-at&sortOrder=desc&activity-type=lesson.
     */
    private fun getFilterQueryString(filterOptions: CourseFilterOptions): String {
        return StringBuilder().apply {
            append("type=${filterOptions.category}")
            append("&instrument=${filterOptions.instrument}")
            // The comparison is exact and case-sensitive, so a sort of "Newest" gets the title
            // ordering.
            if (filterOptions.sort == "newest") {
                append("&sortField=start-at&sortOrder=desc")
            } else {
                // default to Title/A-Z
                append("&sortField=title")
            }
            // only lessons
            append("&activity-type=lesson")
        }.toString()
    }
}
