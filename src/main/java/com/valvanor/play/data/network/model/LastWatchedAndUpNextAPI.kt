/*
 * Pairs the last-watched activity with the up-next item, each nullable, under hyphenated JSON
 * keys.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LastWatchedAndUpNextAPI(
    @SerialName("last-activity") val lastWatched: LastWatchApi?,
    @SerialName("up-next") val upNext: UpNextApi?
)
