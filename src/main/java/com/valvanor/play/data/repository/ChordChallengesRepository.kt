package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.ChordChallenges

interface ChordChallengesRepository {
    /**
     * A plain property rather than a suspend call, so it is read without a coroutine.
     */
    val chordChallenges: List<ChordChallenges>
}
