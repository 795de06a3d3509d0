/*
 * Maps each Preferences snapshot to the END_TO_END_ENABLED flag and passes it to the wrapped
 * collector, so a missing key arrives downstream as false.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

import kotlinx.coroutines.flow.FlowCollector

class EndToEndModeEnabledCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.END_TO_END_ENABLED] ?: false)
    }
}
