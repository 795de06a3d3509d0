/*
 * Models a path record for kotlinx.serialization, mapping hyphenated JSON keys onto Kotlin
 * properties and decoding its nested playlists as PlaylistAPI values.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only descriptionLong accepts a null value. No property has a default, so under default decoder
 * settings every key must appear in the input or decoding fails.
 */
@Serializable
data class PathAPI(
    @SerialName("description-long") val descriptionLong: String?,
    @SerialName("hero-image") val heroImage: String,
    @SerialName("preview-video-thumbnail") val previewVideoThumbnail: String,
    @SerialName("preview-video-url")val previewVideoUrl: String,
    @SerialName("thumbnail-image") val thumbnailImage: String,
    val id: String,
    val image: String,
    val instrument: String,
    val playlists: List<PlaylistAPI>,
    val slug: String,
    val style: String,
    val title: String
)
