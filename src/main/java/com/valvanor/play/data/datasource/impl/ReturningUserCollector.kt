package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for returning user preference.
 *
 * @property collector The collector for the flow.
 */
class ReturningUserCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<Preferences> {
    /**
     * Emits the returning user preference.
     *
     * @param value The map of key value preferences.
     */
    override suspend fun emit(value: Preferences) {
        // A missing key emits null rather than false, so collectors can tell "never set" apart
        // from an explicit false.
        val value = value[PreferencesKeys.IS_RETURNING_USER]
        collector.emit(value)
    }

}
