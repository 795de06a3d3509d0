/*
 * Serializable chord list entry whose hyphenated JSON keys map to camelCase properties through
 * SerialName.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChordListAPI(
    val type: String,
    val id: String,
    val title: String,
    val slug: String,
    @SerialName("thumbnail-image")
    val thumbnailImage: String,
    @SerialName("activity-lesson-video")
    val activityLessonVideo: ActivityLessonVideoAPI?
)
