/*
 * Declares a fetch of all song lists for one instrument; the result is nullable.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.SongsListByInstrumentAPI

interface SongRepository {
    suspend fun getAllSongsLists(instrument: String): SongsListByInstrumentAPI?
}
