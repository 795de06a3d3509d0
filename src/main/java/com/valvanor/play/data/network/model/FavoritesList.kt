/*
 * Wraps the array of Favorite entries found under the "favorites" key.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesList(val favorites: Array<Favorite>)
