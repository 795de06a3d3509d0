/*
 * Exposes the bootcamp-modal flag as a nullable Boolean flow by routing each collection of the
 * Preferences flow through HasSeenBootcampModalCollector.
 */
package com.valvanor.play.data.datasource.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class HasSeenBootcampModalFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(HasSeenBootcampModalCollector(collector))
    }
}
