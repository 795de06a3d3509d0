/*
 * Carries three nullable image strings, one per instrument, decoded from JSON by
 * kotlinx.serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys to camelCase properties, while bass keeps its own name.
 */
@Serializable
data class StyleImages(
    @SerialName("electric_guitar") val electricGuitar: String?,
    @SerialName("acoustic_guitar") val acousticGuitar: String?,
    val bass: String?,
)
