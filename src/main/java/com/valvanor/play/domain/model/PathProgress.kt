/*
 * Per-playlist progress keyed by string, plus a mutable current playlist.
 */
package com.valvanor.play.domain.model

data class PathProgress(
    val playlists: Map<String, PlaylistProgress> = emptyMap(),
    var currentPlaylist: String = "",
)
