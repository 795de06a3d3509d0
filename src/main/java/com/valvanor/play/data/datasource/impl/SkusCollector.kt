/*
 * Forwards the SKUS string from each Preferences snapshot to the wrapped collector unchanged, so
 * an unset key reaches downstream as null.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

import kotlinx.coroutines.flow.FlowCollector

class SkusCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.SKUS])
    }
}
