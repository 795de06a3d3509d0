/*
 * Serializable streak record holding current and longest run counts plus their dates as strings;
 * every field has a default.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Streak(
    val currentCount: Int = 0,
    val currentStarted: String = "",
    val longestCount: Int = 0,
    val longestStarted: String = "",
    val longestEnded: String = "",
    val lastUpdated: String = ""
)
