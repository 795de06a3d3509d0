/*
 * Declares the onboarding choices: instruments and goals, plus styles and levels selected by an
 * instrument string. None of these calls suspend.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.OnboardingGoal
import com.valvanor.play.data.network.model.OnboardingInstrument
import com.valvanor.play.data.network.model.OnboardingLevels
import com.valvanor.play.data.network.model.OnboardingStyles

interface OnboardingRepository {
    fun getInstruments(): List<OnboardingInstrument>
    fun getStyleByInstruments(instrument: String): List<OnboardingStyles>
    fun getLevelsByInstruments(instrument: String): List<OnboardingLevels>
    fun getGoals(): List<OnboardingGoal>
}
