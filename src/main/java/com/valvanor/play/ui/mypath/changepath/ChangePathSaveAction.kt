/*
 * Save click handler that reads the current path id from dialog state at click time and passes it
 * to saveUserPath.
 */
package com.valvanor.play.ui.mypath.changepath

import androidx.compose.runtime.State
import com.valvanor.play.ui.mypath.changepath.domain.ChangePathUiState

class ChangePathSaveAction(
    private val viewModel: ChangePathViewModel,
    private val dialogState: State<ChangePathUiState>,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveUserPath(dialogState.value.currentPathId)
    }
}
