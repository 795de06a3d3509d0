/*
 * Maps the JSON key play-path-id onto a nullable playPathId string for serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileAttributes(
    @SerialName("play-path-id") val playPathId: String?
)
