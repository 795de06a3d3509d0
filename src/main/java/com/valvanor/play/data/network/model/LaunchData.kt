/*
 * Pairs a generic payload with its launch URL, serialized under the snake_case keys launch_data
 * and launch_url.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchData<T>(
    @SerialName("launch_data") val launchData: T,
    @SerialName("launch_url") val launchUrl: String
)
