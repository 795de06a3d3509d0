package com.valvanor.play.data.datasource.impl

import android.content.res.AssetManager
import com.valvanor.play.data.datasource.ChordChallengesDataSource
import com.valvanor.play.data.network.model.ChordChallenges
import kotlinx.serialization.json.Json

/**
 * The chord challenges bundled with the app, from the asset chord_challenges.json (a list of
 * ChordChallenges: a title and its lessons).
 */
class LocalChordChallengesDataSource(
    private val assets: AssetManager,
) : ChordChallengesDataSource {

    override fun getChordChallenges(): List<ChordChallenges> =
        assets.open(FILE).bufferedReader().use { Json.decodeFromString(it.readText()) }

    private companion object {
        const val FILE = "chord_challenges.json"
    }
}
