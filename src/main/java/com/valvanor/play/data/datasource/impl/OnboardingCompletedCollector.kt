package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for onboarding completed preference.
 *
 * @property collector The collector for the onboarding completed preference.
 */
class OnboardingCompletedCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<Preferences> {
    /**
     * Emits the onboarding completed preference.
     *
     * @param value The map containing the preferences.
     */
    override suspend fun emit(value: Preferences) {
        // A missing key emits null, not false. Callers can then treat "never recorded" differently
        // from an onboarding explicitly marked incomplete.
        val value = value[PreferencesKeys.ONBOARDING_COMPLETE]
        collector.emit(value)
    }

}
