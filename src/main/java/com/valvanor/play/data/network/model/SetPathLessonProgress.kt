/*
 * Serializable record of one lesson's position within a path, playlist and course, plus its style,
 * instrument and type strings; all nine fields are required on decode.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps hyphenated JSON keys such as "lesson-id"; style and instrument keep their
 * property names as keys.
 */
@Serializable
data class SetPathLessonProgress(
    @SerialName("path-id")
    val pathId: String,
    @SerialName("playlist-id")
    val playlistId: String,
    @SerialName("course-id")
    val courseId: String,
    @SerialName("lesson-id")
    val lessonId: String,
    val style: String,
    val instrument: String,
    @SerialName("course-type")
    val courseType: String,
    @SerialName("activity-type")
    val activityType: String,
    @SerialName("lesson-type")
    val lessonType: String
)
