/*
 * Bundles an optional playlist with its path id and favorites map, plus a level index defaulting
 * to 0 out of 1.
 */
package com.valvanor.play.domain.usecase

import com.valvanor.play.data.network.model.Favorite
import com.valvanor.play.domain.model.Playlist

data class PlaylistWithProgress(
    val currentLevel: Playlist? = null,
    val title: String? = null,
    val instrument: String? = null,
    val favorites: Map<String, Favorite>,
    val pathId: String,
    val level: Int = 0,
    val numOfLevels: Int = 1
)
