/*
 * Holds lesson counts, a completion percent and per-course progress keyed by string, decoded from
 * hyphenated JSON keys.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults let missing keys decode to zero or empty.
 */
@Serializable
data class PlaylistProgressAPI(
    @SerialName("lessons-total") val lessonsTotal: Int = 0,
    @SerialName("lessons-completed") val lessonsCompleted: Int = 0,
    @SerialName("lessons-completed-percent") val lessonsCompletedPercent: Int = 0,
    val courses: Map<String, CourseProgressAPI> = emptyMap(),
    @SerialName("current-course") val currentCourse: String = ""
)
