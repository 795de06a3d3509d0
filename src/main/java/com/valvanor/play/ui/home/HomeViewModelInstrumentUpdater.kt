/*
 * Stores every emitted Instrument, including null, directly into the view model's instrument
 * property.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.domain.model.Instrument
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelInstrumentUpdater(
    private val vm: HomeViewModel
): FlowCollector<Instrument?> {
    override suspend fun emit(value: Instrument?) {
        vm.instrument = value
    }
}
