/*
 * Serves onboarding choices (goals, instruments, and the styles and levels for one instrument) by
 * passing each request straight to the onboarding data source. The calls are plain, non-suspending
 * functions. The constructor carries no injection annotation, so whoever creates the repository
 * supplies the data source.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.OnboardingInstrumentDataSource
import com.valvanor.play.data.network.model.OnboardingGoal
import com.valvanor.play.data.network.model.OnboardingInstrument
import com.valvanor.play.data.network.model.OnboardingLevels
import com.valvanor.play.data.network.model.OnboardingStyles
import com.valvanor.play.data.repository.OnboardingRepository

class DefaultOnboardingRepository(val dataSource: OnboardingInstrumentDataSource) : OnboardingRepository {
    override fun getGoals(): List<OnboardingGoal> {
        return dataSource.getGoals()
    }
    override fun getInstruments(): List<OnboardingInstrument> {
        return dataSource.getInstruments()
    }

    override fun getStyleByInstruments(instrument: String): List<OnboardingStyles> {
        return dataSource.getStyleByInstrument(instrument)
    }

    override fun getLevelsByInstruments(instrument: String): List<OnboardingLevels> {
        return dataSource.getLevelsByInstrument(instrument)
    }
}
