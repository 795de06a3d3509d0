/*
 * Fetches a user profile, instrument song lists and persona traits over HTTP, each from its own
 * base URL on one shared client. Every call catches any exception and reports it to Bugsnag. The
 * profile and song list calls then log and return null, so callers must handle null. The persona
 * call instead returns a PersonasAPI with empty Traits.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log
import com.bugsnag.android.Bugsnag
import com.valvanor.fcsdk.data.model.User
import com.valvanor.play.data.datasource.PlayDataSource
import com.valvanor.play.data.network.model.PersonasAPI
import com.valvanor.play.data.network.model.ProfileAPI
import com.valvanor.play.data.network.model.SongsListByInstrumentAPI
import com.valvanor.play.data.network.model.Traits
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import javax.inject.Inject

class RemotePlayDataSource @Inject constructor (
    private val client: HttpClient,
    private val playApiUrl: String,
    private val fcApiUrl: String,
    private val segmentApiUrl: String,
) : PlayDataSource {

    override suspend fun getProfile(): ProfileAPI? {
        return try {
            client.get("$fcApiUrl/profiles/me").body<ProfileAPI?>()
        } catch (e: Exception) {
            // Network and body parsing failures both land here, so a null result does not tell the
            // caller which one happened.
            Bugsnag.notify(e)
            Log.e(this::class.java.simpleName, e.toString())
            null
        }
    }

    override suspend fun getAllSongsLists(instrument: String): SongsListByInstrumentAPI? {
        return try {
            client.get("$playApiUrl/songs-lists") {
                // The instrument goes in the "instruments" query parameter, so "guitar" requests
                // songs-lists?instruments=guitar.
                parameter("instruments", instrument)
            }.body<SongsListByInstrumentAPI>()
        } catch (e: Exception) {
            Bugsnag.notify(e)
            Log.e(this::class.java.simpleName, e.toString())
            null
        }
    }

    override suspend fun getPersonas(user: User): PersonasAPI {
        return try {
            client.get("$segmentApiUrl/segment_get_traits") {
                // The user is identified only by fcId, sent as the "id" query parameter.
                parameter("id", user.fcId)
            }.body<PersonasAPI>()
        } catch (e: Exception) {
            // Unlike the other two calls, this failure is reported but not logged.
            Bugsnag.notify(e)
            // Falls back to empty traits when the request fails
            PersonasAPI(Traits())
        }
    }
}
