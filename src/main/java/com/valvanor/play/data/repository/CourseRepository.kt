/*
 * Declares calls that load courses by id, by slug or as a filtered page, expose the current course
 * as a Flow, and fetch feedback launch data for an assignment and user.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.GetCoursesResponseAPI
import com.valvanor.play.data.network.model.LaunchData
import com.valvanor.play.data.network.model.SignedLTIPOSTParams
import com.valvanor.play.domain.model.Course
import com.valvanor.play.domain.model.CourseFilterOptions
import kotlinx.coroutines.flow.Flow

interface CourseRepository {
    val currentCourse: Flow<Course?>

    suspend fun getCourseById(id: String): Course

    suspend fun getCourseBySlug(slug: String): Course

    /**
     * Unlike the id and slug lookups, this paged query returns a nullable raw API response.
     */
    suspend fun getCoursesWithFilterOptions(filterOptions: CourseFilterOptions, offset: Int, limit: Int) : GetCoursesResponseAPI?

    suspend fun getFeedbackData(mmsAssignmentId: String, userId: String): LaunchData<SignedLTIPOSTParams>
}
