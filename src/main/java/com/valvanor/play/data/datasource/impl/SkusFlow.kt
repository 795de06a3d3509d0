/*
 * Adapts a Preferences flow into a nullable String flow of the SKUS value by collecting it through
 * SkusCollector.
 */
package com.valvanor.play.data.datasource.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class SkusFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SkusCollector(collector))
    }
}
