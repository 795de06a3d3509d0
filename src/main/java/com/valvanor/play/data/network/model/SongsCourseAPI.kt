/*
 * Holds one song course decoded from JSON by kotlinx.serialization, mapping hyphenated JSON keys
 * onto camel-case properties.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so under default Json settings their keys must still be
 * present, though their values may be null.
 */
@Serializable
data class SongsCourseAPI(
    val id: String,
    val type: String,
    val title: String,
    val slug: String,
    @SerialName("album-art") val albumArt: String,
    @SerialName("thumbnail-image") val thumbnailImage: String,
    @SerialName("song-album-artwork") val songAlbumArtwork: String?,
    val artists: List<ArtistAPI>?,
    val level: String,
    @SerialName("access-levels") val accessLevels: List<String>?
)
