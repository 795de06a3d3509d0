/*
 * Suspending course lookups by id, slug, or paged filter query; every result is nullable.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.CourseAPI
import com.valvanor.play.data.network.model.GetCoursesResponseAPI

interface CourseDataSource {
    /**
     * Returns a single CourseAPI, whereas the other lookups return a response wrapper.
     */
    suspend fun getCourseById(id: String): CourseAPI?

    suspend fun getCourseBySlug(slug: String): GetCoursesResponseAPI?

    suspend fun getCoursesWithFilterOptions(
        queryString: String,
        offset: Int,
        limit: Int,
    ): GetCoursesResponseAPI?
}
