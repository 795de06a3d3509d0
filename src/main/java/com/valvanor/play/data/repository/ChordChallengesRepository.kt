package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.ChordChallenges

interface ChordChallengesRepository {
    /**
     * A plain function rather than a suspend call, so it is called without a coroutine.
     */
    fun getChordChallenges(): List<ChordChallenges>
}
