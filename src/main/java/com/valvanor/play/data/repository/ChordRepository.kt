/*
 * Declares a single call that loads the chord lists for a given instrument string.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.ChordListAPI

interface ChordRepository {
    suspend fun getAllChords(instrument: String): List<ChordListAPI>
}
