/*
 * Suspending fetch of all chord list models for one instrument string.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.ChordListAPI

interface ChordDataSource {
    suspend fun getAllChords(instrument: String): List<ChordListAPI>
}
