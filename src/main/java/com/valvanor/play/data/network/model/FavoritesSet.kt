/*
 * Wraps a single Favorite found under the "setFavorite" key.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesSet(val setFavorite: Favorite)
