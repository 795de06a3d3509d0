/*
 * Describes one last-watched activity as decoded from JSON with kotlinx.serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title cannot be null; the JSON key activity-id is read into lessonId.
 */
@Serializable
data class LastWatchApi(
    val title: String,
    val image: String?,
    @SerialName("course-id") val courseId: String?,
    @SerialName("activity-id") val lessonId: String?,
    @SerialName("activity-slug") val activitySlug: String?,
    @SerialName("activity-type") val activityType: String?,
)
