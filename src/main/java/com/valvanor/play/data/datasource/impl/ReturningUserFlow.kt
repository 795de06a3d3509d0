package com.valvanor.play.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for returning user preference.
 *
 * @property flow The flow for the returning user preference.
 */
class ReturningUserFlow(private val flow: Flow<Preferences>) : Flow<Boolean?> {
    /**
     * Collects the returning user preference.
     *
     * @param collector The collector for the flow.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Nothing filters repeats, so a change to any other key re-emits the same value.
        flow.collect(ReturningUserCollector(collector))
    }

}
