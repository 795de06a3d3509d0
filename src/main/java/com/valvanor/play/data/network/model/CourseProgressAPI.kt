/*
 * Decodes course progress from hyphen-keyed JSON, with each lesson's progress in a string-keyed
 * map; only the completed percent may be absent, defaulting to zero, while any other missing field
 * makes decoding fail.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CourseProgressAPI(
    @SerialName("current-lesson") val currentLesson: String,
    @SerialName("lessons-completed") val lessonsCompleted: Int,
    @SerialName("lessons-completed-percent") val lessonsCompletedPercent: Int = 0,
    @SerialName("lessons-total") val lessonsTotal: Int,
    val completed: Boolean,
    val lessons: Map<String, LessonProgressAPI>,
    val type: String
)
