/*
 * Serializable payload reporting how much of a lesson's video was watched, as both a percent and
 * seconds, keyed by lesson id and types.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is given a hyphenated JSON key, so the Kotlin property names differ from the
 * serialized names.
 */
@Serializable
data class SetLessonProgress(
    @SerialName("lesson-type")
    val lessonType: String,
    @SerialName("video-watched-percent")
    val watchedPercent: Int,
    @SerialName("video-watched-seconds")
    val watchedSeconds: Int,
    @SerialName("lesson-id")
    val id: String,
    @SerialName("activity-type")
    val activityType: String,
)
