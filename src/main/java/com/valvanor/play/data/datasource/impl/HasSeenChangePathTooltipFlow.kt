/*
 * Wraps a Preferences flow so its collectors receive the change-path tooltip flag, with each
 * collect call running the source through a new HasSeenChangePathTooltipCollector.
 */
package com.valvanor.play.data.datasource.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class HasSeenChangePathTooltipFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(HasSeenChangePathTooltipCollector(collector))
    }
}
