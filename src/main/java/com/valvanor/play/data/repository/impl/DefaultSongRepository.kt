/*
 * Forwards song list lookups for an instrument to PlayDataSource and returns the nullable
 * SongsListByInstrumentAPI unchanged, adding no mapping, caching or error handling.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.PlayDataSource
import com.valvanor.play.data.network.model.SongsListByInstrumentAPI
import com.valvanor.play.data.repository.SongRepository

class DefaultSongRepository(
    private val playDataSource: PlayDataSource,
) : SongRepository {

    override suspend fun getAllSongsLists(
        instrument: String
    ): SongsListByInstrumentAPI? {
        return playDataSource.getAllSongsLists(instrument = instrument)
    }

}
