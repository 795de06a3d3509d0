package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.Streak

interface StreakDataSource {
    /**
     * The result is nullable: callers must handle no streak being returned.
     */
    suspend fun getStreakStatus(): Streak?
}
