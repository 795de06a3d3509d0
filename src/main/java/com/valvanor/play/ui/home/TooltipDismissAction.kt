/*
 * Closes the streak tooltip by clearing openTooltip, then reports the dismissal to the view model.
 */
package com.valvanor.play.ui.home

import androidx.compose.runtime.MutableState

class TooltipDismissAction(private val fragment: HomeFragment, private val openTooltip: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        openTooltip.value = false
        fragment.viewModel.streaksTooltipDismissed()
    }
}
