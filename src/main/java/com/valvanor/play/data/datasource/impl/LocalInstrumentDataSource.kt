/*
 * Reads the onboarding content from two JSON assets with kotlinx.serialization, ignoring keys the
 * model classes lack. The instrument list is parsed once, on first use, and then shared by the
 * instrument, level and style lookups. The goals file is read and parsed again on every getGoals
 * call. Lookups match an instrument by its exact name.
 */
package com.valvanor.play.data.datasource.impl

import android.content.res.AssetManager
import com.valvanor.play.data.datasource.OnboardingInstrumentDataSource
import com.valvanor.play.data.network.model.OnboardingGoal
import com.valvanor.play.data.network.model.OnboardingGoals
import com.valvanor.play.data.network.model.OnboardingInstrument
import com.valvanor.play.data.network.model.OnboardingLevels
import com.valvanor.play.data.network.model.OnboardingStyles
import kotlinx.serialization.json.Json

/**
 * The onboarding quiz content bundled with the app: the instruments with their levels and styles
 * (asset onboarding_instruments.json) and the goals (asset onboarding_goals.json).
 */
class LocalInstrumentDataSource(
    private val assets: AssetManager,
) : OnboardingInstrumentDataSource {

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Lazy, so the asset is opened only on first use. A read or parse failure is thrown from
     * whichever call reaches it first.
     */
    private val instrumentList: List<OnboardingInstrument> by lazy { json.decodeFromString(read(INSTRUMENTS)) }

    override fun getInstruments(): List<OnboardingInstrument> = instrumentList

    override fun getGoals(): List<OnboardingGoal> = json.decodeFromString<OnboardingGoals>(read(GOALS)).goals

    /**
     * An instrument not in the list has no levels.
     */
    override fun getLevelsByInstrument(instrument: String): List<OnboardingLevels> =
        instrumentList.firstOrNull { it.name == instrument }?.levels ?: emptyList()

    /**
     * Uses the same rule as the levels: the first entry with that exact name wins, and an unknown
     * name gives an empty list.
     */
    override fun getStyleByInstrument(instrument: String): List<OnboardingStyles> =
        instrumentList.firstOrNull { it.name == instrument }?.styles ?: emptyList()

    private fun read(file: String) = assets.open(file).bufferedReader().use { it.readText() }

    private companion object {
        const val INSTRUMENTS = "onboarding_instruments.json"
        const val GOALS = "onboarding_goals.json"
    }
}
