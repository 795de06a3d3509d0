/*
 * Forwards edited path text to the view model and enables saving only when the text differs from
 * the starting path.
 */
package com.valvanor.play.ui.mypath.changepath

import androidx.compose.runtime.MutableState

class ChangePathTextChangeHandler(
    private val viewModel: ChangePathViewModel,
    private val currentPath: String,
    private val enableSave: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onPathChange(text)
        // With currentPath "jazz", typing "jazz" back disables save again.
        enableSave.value = text != currentPath
    }
}
