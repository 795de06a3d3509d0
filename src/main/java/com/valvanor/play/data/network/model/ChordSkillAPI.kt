/*
 * Network model of a chord skill, carrying its chord list plus an optional duration and image
 * references.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hyphenated keys map to camelCase properties through SerialName; a missing type key decodes as
 * "chord".
 */
@Serializable
data class ChordSkillAPI(
    val id: String,
    val type: String = "chord",
    val title: String,
    @SerialName("chord-title")
    val chordTitle: String,
    val slug: String,
    val duration: Double?,
    val chords: List<ChordAPI>,
    @SerialName("hero-image")
    val heroImage: String?,
    @SerialName("thumbnail-image")
    val thumbnailImage: String?,
    val image: String?
)
