/*
 * Wraps the close callback as a function object that reports whether the path changed.
 */
package com.valvanor.play.ui.mypath.changepath

import androidx.compose.runtime.State
import com.valvanor.play.ui.mypath.changepath.domain.ChangePathUiState

class ChangePathCloseAction(
    private val onClose: (Boolean) -> Unit,
    private val dialogState: State<ChangePathUiState>,
) : () -> Unit {
    override fun invoke() {
        // The state is read on each call, so the latest pathChanged value is passed.
        onClose(dialogState.value.pathChanged)
    }
}
