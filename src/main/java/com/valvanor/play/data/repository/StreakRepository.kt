/*
 * Declares a suspending fetch that returns a non-null Streak.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.Streak

interface StreakRepository {
    suspend fun getStreak(): Streak
}
