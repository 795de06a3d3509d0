/*
 * Carries one video, with its instructor, as read from JSON; only the playlist and thumbnail base
 * are nullable.
 */
package com.valvanor.play.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ArtistGlossaryVideoAPI(
    @SerializedName("hls-playlist")
    val hlsPlaylist: String?,
    @SerializedName("thumb-generated-base")
    val thumbGeneratedBase: String?,
    val duration: Int,
    val id: String,
    val instructor: ArtistAPI,
    val mp4720p: String,
    val poster: String,
    val title: String
)
