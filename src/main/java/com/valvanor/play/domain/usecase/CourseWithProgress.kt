/*
 * Pairs a Course with its progress and favorites, defaulting both to empty values when only the
 * course is known.
 */
package com.valvanor.play.domain.usecase

import com.valvanor.play.data.network.model.Favorite
import com.valvanor.play.domain.model.Course
import com.valvanor.play.domain.model.CourseProgress

data class CourseWithProgress(
    val course: Course,
    val progress: CourseProgress = CourseProgress(),
    val favorites: List<Favorite> = emptyList()
)
