/*
 * Maps the play_getStreak key of a response to a Streak.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreakWrapper(
    @SerialName("play_getStreak")
    val streak: Streak? = Streak()
)
