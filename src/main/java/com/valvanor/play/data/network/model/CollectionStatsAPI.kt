/*
 * Serializable counts of riffs, songs and skills; missing JSON fields decode as zero.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectionStatsAPI(
    val riffs: Int = 0,
    val songs: Int = 0,
    val skills: Int = 0
)
