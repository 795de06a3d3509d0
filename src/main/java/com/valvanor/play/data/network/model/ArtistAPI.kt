/*
 * Artist record decoded with kotlinx.serialization, where any absent key leaves its field an empty
 * string.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The thumbnail field is read from the hyphenated JSON key.
 */
@Serializable
data class ArtistAPI(
    @SerialName("thumbnail-image")
    val thumbnailImage: String = "",
    val id: String = "",
    val name: String = "",
    val slug: String = "",
)
