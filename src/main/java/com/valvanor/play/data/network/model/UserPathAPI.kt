/*
 * Maps hyphenated JSON keys to a path id and a nullable starting level.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPathAPI(
    @SerialName("path-id")
    val pathId: String,
    @SerialName("starting-level")
    val startingLevel: Int?
)
