/*
 * Maps JSON with hyphenated start-time and end-time keys to a titled annotation; caption may be
 * null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimedAnnotationAPI(
    @SerialName("end-time")
    val endTime: Double,
    @SerialName("start-time")
    val startTime: Double,
    val title: String,
    val caption: String?
)
