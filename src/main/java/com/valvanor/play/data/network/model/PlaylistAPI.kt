/*
 * Models a playlist decoded with kotlinx.serialization, mapping hyphenated JSON keys through
 * SerialName and nesting CourseAPI entries.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only descriptionLong, instrument and accessLevels accept JSON null; a null for any other field
 * fails decoding.
 */
@Serializable
data class PlaylistAPI(
    @SerialName("description-long")
    val descriptionLong: String?,
    @SerialName("thumbnail-image")
    val thumbnailImage: String,
    val courses: List<CourseAPI>,
    val id: String,
    val instrument: String?,
    val name: String,
    val slug: String,
    val title: String,
    @SerialName("access-levels")
    val accessLevels: List<String>?
)
