/*
 * Holds one skill entry decoded with kotlinx.serialization; only type, duration and the three
 * image fields are nullable, and the hero and thumbnail images use hyphenated JSON keys.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenericSkillAPI(
    val id: String,
    val type: String?,
    val title: String,
    val slug: String,
    val duration: Double?,
    @SerialName("hero-image")
    val heroImage: String?,
    @SerialName("thumbnail-image")
    val thumbnailImage: String?,
    val image: String?
)
