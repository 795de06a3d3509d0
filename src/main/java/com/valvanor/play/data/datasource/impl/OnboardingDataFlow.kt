/*
 * Presents the stored onboarding string as a nullable String flow by collecting the Preferences
 * source through OnboardingDataCollector.
 */
package com.valvanor.play.data.datasource.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class OnboardingDataFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(OnboardingDataCollector(collector))
    }
}
