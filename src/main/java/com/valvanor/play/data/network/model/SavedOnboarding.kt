/*
 * Serializable record of instrument, style, level and id; decoding needs all four fields present.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SavedOnboarding(
    val instrument: String,
    val style: String,
    val level: String,
    val id: String
)
