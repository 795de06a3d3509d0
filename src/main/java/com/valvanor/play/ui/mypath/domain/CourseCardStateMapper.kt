/*
 * Turns a domain Course and its list position into a CourseCardState. The class implements the
 * two-argument function type, so an injected instance is called directly as mapper(course, index).
 */
package com.valvanor.play.ui.mypath.domain

import com.valvanor.play.domain.model.Course
import javax.inject.Inject

class CourseCardStateMapper @Inject constructor(

) : (Course, Int) -> CourseCardState {

    /**
     * The artist is the first artist's name, or an empty string when there are no artists or the
     * name is null. activityNum is the size of the activities list.
     */
    override fun invoke(course: Course, index: Int) = CourseCardState(
        type = course.type,
        index = index,
        id = course.id,
        slug = course.slug,
        mainImage = course.image,
        backgroundImage = course.backgroundImage,
        title = course.title,
        description = course.description,
        artist = course.artists.firstOrNull()?.name.orEmpty(),
        lessons = course.activities,
        activityNum = course.activities.size,
        difficulty = course.level,
        feedbackMode = course.hasFeedbackMode
    )

    private fun Int.toFormattedIndex() =
        if (this < 10) {
            "0$this"
        } else {
            this.toString()
        }

    private fun String.toDifficultyLevel() = when (this) {
        "2" -> 2
        "3" -> 3
        else -> 1
    }
}
