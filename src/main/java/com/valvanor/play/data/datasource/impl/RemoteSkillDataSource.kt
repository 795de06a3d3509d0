/*
 * Fetches the skill lists for one instrument over HTTP, logging and reporting any failure to
 * Bugsnag and returning null in that case.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log
import com.bugsnag.android.Bugsnag
import com.valvanor.play.data.datasource.SkillDataSource
import com.valvanor.play.data.network.model.SkillsListByInstrumentAPI
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import javax.inject.Inject

class RemoteSkillDataSource @Inject constructor(
    private val client: HttpClient,
) : SkillDataSource {

    override suspend fun getSkillsLists(instrument: String): SkillsListByInstrumentAPI? {
        return try {
            // The path has no host, so the request only reaches a server if the injected client
            // supplies a default base URL.
            client.get("/skills-lists") {
                parameter("instruments", instrument)
            }.body<SkillsListByInstrumentAPI>()
        } catch (e: Exception) {
            Bugsnag.notify(e)
            Log.e("DefaultPlayDataSource", e.toString())
            null
        }
    }
}
