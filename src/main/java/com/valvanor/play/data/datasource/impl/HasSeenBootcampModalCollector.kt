/*
 * Forwards the HAS_SEEN_BOOTCAMP_MODAL value from each Preferences snapshot to the wrapped
 * collector, emitting null rather than false when the key was never written.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

import kotlinx.coroutines.flow.FlowCollector

class HasSeenBootcampModalCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.HAS_SEEN_BOOTCAMP_MODAL])
    }
}
