/*
 * Keeps an in-memory favorites list in a state flow in step with the favorite data source: a fetch
 * replaces the list, a set appends the returned favorite, and an unset removes by id. As a
 * singleton, it shares one flow with every collector.
 */
package com.valvanor.play.data.repository.impl

import androidx.compose.runtime.toMutableStateList

import com.valvanor.play.data.datasource.FavoriteDataSource
import com.valvanor.play.data.network.model.Favorite
import com.valvanor.play.data.repository.FavoriteRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class DefaultFavoriteRepository @Inject constructor(val dataSource: FavoriteDataSource) : FavoriteRepository {
    override val favorites: MutableStateFlow<List<Favorite>> = MutableStateFlow(emptyList())
    /**
     * Every call fetches from the data source and emits the result, replacing the cached list.
     */
    override suspend fun getFavorites(force: Boolean): List<Favorite> {
        favorites.emit(dataSource.getFavorites().toMutableStateList())
        return favorites.value
    }

    override suspend fun setFavorite(id: String, category: String): Favorite? {
        val favorite = dataSource.setFavorite(id, category)
        // Builds a new list rather than mutating the held one, so the flow's value changes and
        // collectors are notified; a null result adds nothing.
        favorites.value = favorites.value.toMutableStateList().apply { favorite?.let { add(it) } }
        return favorite
    }

    override suspend fun unsetFavorite(id: String): Boolean {
        // The favorite is removed from the cached list only after the data source call reports
        // success.
        val result = dataSource.unsetFavorite(id)
        if (result) favorites.value = favorites.value.toMutableStateList().apply { this.removeIf { it.id == id } }
        return result
    }
}
