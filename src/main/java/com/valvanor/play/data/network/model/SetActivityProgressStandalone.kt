/*
 * Holds a lesson id, lesson type and activity type as strings, which kotlinx.serialization reads
 * and writes under hyphenated keys.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike SetCourseActivityProgress, this class has no course id.
 */
@Serializable
data class SetActivityProgressStandalone(
    @SerialName("lesson-id")
    val lessonId: String,
    @SerialName("lesson-type")
    val lessonType: String,
    @SerialName("activity-type")
    val activityType: String,
)
