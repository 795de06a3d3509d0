/*
 * Sums activity counts over every course's progress, floored at zero, to derive playlist
 * completion.
 */
package com.valvanor.play.domain.model

data class PlaylistProgress(
    var courses: MutableMap<String, CourseProgress> = mutableMapOf(),
    var currentCourse: String = ""
) {

    fun activitiesCompleted() = courses.values.sumOf { it.activitiesCompleted() }
        .coerceAtLeast(0)

    fun activitiesTotal() = courses.values.sumOf { it.activitiesTotal() }
        .coerceAtLeast(0)

    fun activitiesCompletedPercent(): Float {
        // Gives a fraction rather than a 0 to 100 value: for example, 3 completed of 12 total
        // gives 0.25.
        return activitiesCompleted().toFloat() / activitiesTotal().toFloat()
    }
}
