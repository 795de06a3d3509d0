/*
 * Forwards a selected instrument to the view model's onInstrumentChange as a reusable function
 * object.
 */
package com.valvanor.play.ui.mypath.changepath

import com.valvanor.play.domain.model.PathInstrument

class ChangePathInstrumentHandler(
    private val viewModel: ChangePathViewModel
) : (PathInstrument) -> Unit {
    override fun invoke(instrument: PathInstrument) {
        viewModel.onInstrumentChange(instrument)
    }
}
