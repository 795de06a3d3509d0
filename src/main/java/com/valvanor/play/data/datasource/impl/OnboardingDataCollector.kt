/*
 * Forwards the raw ONBOARDING_DATA string from each Preferences snapshot to the wrapped collector
 * without parsing it, emitting null when the key is absent.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

import kotlinx.coroutines.flow.FlowCollector

class OnboardingDataCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.ONBOARDING_DATA])
    }
}
