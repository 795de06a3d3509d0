/*
 * Returns the chord lists for an instrument by passing the instrument string to ChordDataSource,
 * with no caching, mapping or error handling in between.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.ChordDataSource
import com.valvanor.play.data.network.model.ChordListAPI
import com.valvanor.play.data.repository.ChordRepository

class DefaultChordRepository(
    private val chordDataSource: ChordDataSource
) : ChordRepository {
    override suspend fun getAllChords(instrument: String): List<ChordListAPI> {
        return chordDataSource.getAllChords(instrument)
    }
}
