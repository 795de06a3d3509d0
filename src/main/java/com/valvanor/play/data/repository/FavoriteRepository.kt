/*
 * Declares a favorites list held in a mutable state flow, loaded on demand and changed by the set
 * and unset calls.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.Favorite
import kotlinx.coroutines.flow.MutableStateFlow

interface FavoriteRepository {
    val favorites : MutableStateFlow<List<Favorite>>

    suspend fun getFavorites(force: Boolean = false): List<Favorite>
    suspend fun setFavorite(id: String, category: String): Favorite?
    suspend fun unsetFavorite(id: String): Boolean
}
