/*
 * Holds one "up next" item from the network, decoded by kotlinx.serialization into an immutable
 * data class that names a path and may also name a playlist, course, lesson or activity.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpNextApi(
    val title: String,
    val image: String?,

    val instrument: String?,

    @SerialName("path-id")
    val pathId: String,
    @SerialName("path-slug")
    val pathSlug: String,
    @SerialName("path-title")
    val pathTitle: String,
    @SerialName("path-level")
    val pathLevel: Int,

    @SerialName("playlist-id")
    val playlistId: String?,
    @SerialName("playlist-slug")
    val playlistSlug: String?,

    @SerialName("course-id")
    val courseId: String?,
    @SerialName("lesson-id")
    val lessonId: String?,
    @SerialName("course-slug")
    val courseSlug: String?,
    @SerialName("activity-id")
    val activityId: String?,
    @SerialName("activity-slug")
    val activitySlug: String?,
    @SerialName("activity-type")
    val activityType: String?,

    @SerialName("access-levels")
    val accessLevels: List<String>?,
)
