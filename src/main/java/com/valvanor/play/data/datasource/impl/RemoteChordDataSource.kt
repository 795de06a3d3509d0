/*
 * Loads chord lessons from the remote lessons endpoint in a single request and decodes them into a
 * list. Any failure is reported to Bugsnag, logged, and returns an empty list rather than null.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log

import com.bugsnag.android.Bugsnag
import com.valvanor.play.data.datasource.ChordDataSource
import com.valvanor.play.data.network.model.ChordListAPI

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

import javax.inject.Inject

class RemoteChordDataSource @Inject constructor(
    val client: HttpClient,
    private val baseUrl: String,
) : ChordDataSource {

    override suspend fun getAllChords(
        instrument: String): List<ChordListAPI> {
        return try {
            client.get("$baseUrl/lessons") {
                parameter("type", "chord")
                // There is no paging: one call asks for the first 1000 chords from offset 0.
                parameter("offset", 0)
                parameter("limit", 1000)
                // An empty instrument leaves out the filter, so chords for every instrument are
                // requested.
                if (instrument != "") {
                    parameter("instrument", instrument)
                }
            }.body()
        } catch (e: Exception) {
            Bugsnag.notify(e)
            Log.e("RemoteChordDataSource", e.toString())
            emptyList()
        }
    }
}
