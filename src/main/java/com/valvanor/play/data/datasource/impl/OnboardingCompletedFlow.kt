package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for onboarding completed preference.
 *
 * @property flow The flow for the onboarding completed preference.
 */
class OnboardingCompletedFlow(private val flow: Flow<Preferences>) : Flow<Boolean?> {
    /**
     * Collects the onboarding completed preference.
     *
     * @param collector The collector for the onboarding completed preference.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Emits once per preferences snapshot, including snapshots where only unrelated keys
        // changed, because duplicates are not dropped.
        flow.collect(OnboardingCompletedCollector(collector))
    }

}
