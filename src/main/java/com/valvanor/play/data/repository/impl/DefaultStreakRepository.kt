/*
 * Returns the streak status straight from StreakDataSource. The result type is non-null, so no
 * empty case is handled here.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.StreakDataSource
import com.valvanor.play.data.network.model.Streak
import com.valvanor.play.data.repository.StreakRepository

class DefaultStreakRepository(
    private val dataSource: StreakDataSource,
) : StreakRepository {
    override suspend fun getStreak(): Streak = dataSource.getStreakStatus()
}
