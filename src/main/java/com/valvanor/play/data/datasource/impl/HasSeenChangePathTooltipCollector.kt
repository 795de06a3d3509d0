/*
 * Passes HAS_SEEN_CHANGE_PATH_TOOLTIP from each Preferences snapshot to the wrapped collector; an
 * unset key arrives as null, so callers can tell it apart from false.
 */
package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource.PreferencesKeys

import kotlinx.coroutines.flow.FlowCollector

class HasSeenChangePathTooltipCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.HAS_SEEN_CHANGE_PATH_TOOLTIP])
    }
}
