/*
 * Serializable progress for one path, with each playlist's progress stored under a string key.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The playlists field decodes as an empty map when its key is absent from the input.
 */
@Serializable
data class PathProgressAPI(
  @SerialName("current-playlist")
  val currentPlaylist: String,
  val instrument: String,
  val playlists: Map<String, PlaylistProgressAPI> = emptyMap(),
  val style: String,
)
