/*
 * Describes one course as decoded by kotlinx.serialization from JSON, mapping hyphenated keys to
 * properties and nesting artist, chord and lesson lists.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, keys for properties with defaults may be absent, while all others,
 * nullable image fields included, must appear, even as null, or decoding fails.
 */
@Serializable
data class CourseAPI(
    @SerialName("apple-affiliate-link")
    val appleAffiliateLink: String? = "",
    @SerialName("description-long")
    val descriptionLong: String? = "",
    @SerialName("hero-image")
    val heroImage: String? = "",
    @SerialName("mms-id")
    val mmsId: String? = null,
    @SerialName("mobile-listview-image")
    val mobileListViewImage: String?,
    @SerialName("mobile-background-image")
    val mobileBackgroundImage: String?,
    @SerialName("desktop-background-image")
    val desktopBackgroundImage: String?,
    @SerialName("song-album-artwork")
    val songAlbumArtwork: String?,
    @SerialName("thumbnail-image")
    val thumbnailImage: String? = "",
    val artists: List<ArtistAPI>?,
    val chords: List<ChordAPI>?,
    val id: String,
    val image: String = "",
    val lessons: List<LessonAPI>,
    val level: String?,
    val slug: String,
    val title: String,
    val type: String
)
