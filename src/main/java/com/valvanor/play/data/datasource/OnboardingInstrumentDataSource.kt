/*
 * Synchronous source of onboarding option lists: instruments and goals for everyone, and levels
 * and styles that depend on an instrument string.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.OnboardingGoal
import com.valvanor.play.data.network.model.OnboardingInstrument
import com.valvanor.play.data.network.model.OnboardingLevels
import com.valvanor.play.data.network.model.OnboardingStyles

interface OnboardingInstrumentDataSource {
    fun getInstruments(): List<OnboardingInstrument>

    fun getGoals(): List<OnboardingGoal>

    fun getLevelsByInstrument(instrument: String): List<OnboardingLevels>

    fun getStyleByInstrument(instrument: String): List<OnboardingStyles>
}
