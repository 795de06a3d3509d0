/*
 * Suspending fetches of personas for a User, song lists per instrument, and the profile; only the
 * personas result is non-nullable.
 */
package com.valvanor.play.data.datasource

import com.valvanor.fcsdk.data.model.User
import com.valvanor.play.data.network.model.PersonasAPI
import com.valvanor.play.data.network.model.ProfileAPI
import com.valvanor.play.data.network.model.SongsListByInstrumentAPI

interface PlayDataSource {
    suspend fun getPersonas(user: User): PersonasAPI

    suspend fun getAllSongsLists(instrument: String): SongsListByInstrumentAPI?

    suspend fun getProfile(): ProfileAPI?
}
