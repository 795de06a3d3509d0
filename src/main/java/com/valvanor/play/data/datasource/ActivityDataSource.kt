/*
 * Suspending lookups of lesson network models by id list, single id, slug or filter query.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.LessonAPI

interface ActivityDataSource {
    suspend fun getLessons(lessonIds: List<String>): List<LessonAPI>

    suspend fun getLessonById(lessonId: String): LessonAPI

    suspend fun getLessonBySlug(slug: String): LessonAPI

    /**
     * Offset and limit default to null, so callers may omit paging.
     */
    suspend fun getLessons(
        filterQuery: String,
        offset: Int? = null,
        limit: Int? = null,
    ): List<LessonAPI>
}
