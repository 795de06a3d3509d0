/*
 * Gets chord challenges by forwarding to ChordChallengesDataSource. Unlike its suspending
 * neighbours, this call is a plain function and runs synchronously on the caller's thread.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.ChordChallengesDataSource
import com.valvanor.play.data.network.model.ChordChallenges
import com.valvanor.play.data.repository.ChordChallengesRepository

class DefaultChordChallengesRepository(
    val dataSource: ChordChallengesDataSource
) : ChordChallengesRepository {

    override fun getChordChallenges(): List<ChordChallenges> {
        return dataSource.getChordChallenges()
    }
}
