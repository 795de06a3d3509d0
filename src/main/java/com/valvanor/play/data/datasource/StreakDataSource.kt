package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.Streak

interface StreakDataSource {
    /**
     * A failure gives an empty Streak rather than an error.
     */
    suspend fun getStreakStatus(): Streak
}
