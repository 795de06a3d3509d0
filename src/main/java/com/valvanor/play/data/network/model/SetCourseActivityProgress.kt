/*
 * Holds a course id, course type, lesson id and activity type as strings, which
 * kotlinx.serialization reads and writes under the SerialName keys.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The courseType property maps to the plain key "type", not a hyphenated name.
 */
@Serializable
data class SetCourseActivityProgress(
    @SerialName("course-id")
    val courseId: String,
    @SerialName("lesson-id")
    val lessonId: String,
    @SerialName("type")
    val courseType: String,
    @SerialName("activity-type")
    val activityType: String
)
