/*
 * Holds one artist's course collection from the network, mapping hyphenated JSON keys to Kotlin
 * properties for Gson.
 */
package com.valvanor.play.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Because cours is an Array, the generated equals and hashCode compare it by reference, not by
 * content.
 */
@Serializable
data class ArtistCourseCollectionAPI(
    @SerializedName("artist-id")
    val artistId: String,
    @SerializedName("artist-name")
    val artistName: String,
    @SerializedName("artist-slug")
    val artistSlug: String,
    @SerializedName("artist-thumbnail-image")
    val artistThumbnailImage: String,
    @SerializedName("start-at")
    val startAt: String,
    val cours: Array<CourseAPI>,
    val image: String
)
