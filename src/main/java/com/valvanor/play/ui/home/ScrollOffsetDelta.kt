package com.valvanor.play.ui.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

// Moves the app bar's height offset by the scrolled delta.
@OptIn(ExperimentalMaterial3Api::class)
internal class ScrollOffsetDelta(
    private val scrollBehavior: TopAppBarScrollBehavior
) : (Float) -> Unit {

    fun offsetBy(offset: Float) {
        // A negative delta collapses the bar. The state keeps the offset between heightOffsetLimit
        // and 0.
        scrollBehavior.state.heightOffset += offset
    }

    override fun invoke(delta: Float) = offsetBy(delta)
}
