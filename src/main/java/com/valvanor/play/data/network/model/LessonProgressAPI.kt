/*
 * Holds one lesson's progress decoded from JSON with hyphenated keys; only completed uses its own
 * name, and updated-at stays an unparsed String.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LessonProgressAPI(
    @SerialName("lesson-type") val type: String,
    @SerialName("updated-at") val updatedAt: String,
    @SerialName("video-watched-percent") val videoWatchedPercent: Int,
    @SerialName("video-watched-seconds") val videoWatchedSeconds: Int,
    val completed: Boolean
)
