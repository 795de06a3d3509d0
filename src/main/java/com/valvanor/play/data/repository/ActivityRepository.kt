/*
 * Declares suspending lookups that return Activity models by id, by slug, by a filtered page with
 * offset and limit, or for a list of ids.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.CourseFilterOptions

interface ActivityRepository {
    suspend fun getLessonById(lessonId: String): Activity
    suspend fun getLessonBySlug(slug: String): Activity
    suspend fun getLessons(filterOptions: CourseFilterOptions, offset: Int, limit: Int): List<Activity>
    suspend fun getLessons(lessonIds: List<String>): List<Activity>
}
