/*
 * Synchronous, non-suspending source of the chord challenge list.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.ChordChallenges

interface ChordChallengesDataSource {
    fun getChordChallenges(): List<ChordChallenges>
}
