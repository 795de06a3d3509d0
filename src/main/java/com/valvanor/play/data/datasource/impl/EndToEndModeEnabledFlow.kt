/*
 * Turns a Preferences flow into a Boolean flow by collecting the source through
 * EndToEndModeEnabledCollector, one emission per snapshot.
 */
package com.valvanor.play.data.datasource.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class EndToEndModeEnabledFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(EndToEndModeEnabledCollector(collector))
    }
}
