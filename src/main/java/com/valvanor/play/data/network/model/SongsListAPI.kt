/*
 * Holds a decoded songs-list payload: trending and featured song-course lists and featured
 * artists, each paired with a title, plus just-added courses, with hyphenated JSON keys mapped
 * through @SerialName.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
data class SongsListAPI(
    val id: String,
    val featured: Boolean,
    @SerialName("trending-songs-courses")
    val trendingSongsCourses: List<SongsCourseAPI>,
    @SerialName("trending-songs-title")
    val trendingSongsTitle: String,
    @SerialName("featured-songs-courses")
    val featuredSongsCourses: List<SongsCourseAPI>,
    @SerialName("featured-songs-title")
    val featuredSongsTitle: String,
    @SerialName("featured-artists")
    val featuredArtists: List<ArtistAPI>,
    @SerialName("featured-artists-title")
    val featuredArtistsTitle: String,
    @SerialName("just-added-songs-courses")
    val justAddedSongsCourses: List<SongsCourseAPI>
)
