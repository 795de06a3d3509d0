package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.Favorite

interface FavoriteDataSource {
    suspend fun getFavorites(): List<Favorite>

    /**
     * Adds [id] to the favorites list for the given [category].
     */
    suspend fun setFavorite(
        id: String,
        category: String,
    ): Favorite?

    /**
     * Removal takes only the id, with no category, and returns a Boolean the caller must check.
     */
    suspend fun unsetFavorite(id: String): Boolean
}
