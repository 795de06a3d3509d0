/*
 * Wraps a scroll behavior and two mutable float holders as a no-argument callback; the holders are
 * read on every call, so heights set after construction are applied.
 */
package com.valvanor.play.ui.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import kotlin.jvm.internal.Ref

// Keeps the app bar's height offset limit at the pinned height minus the max height.
@OptIn(ExperimentalMaterial3Api::class)
internal class PinnedHeightLimitUpdate(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val pinnedHeightPx: Ref.FloatRef,
    private val maxHeightPx: Ref.FloatRef
) : () -> Unit {

    /**
     * Example: pinned 64 and max 152 give a limit of -88; the state is written only when the
     * stored limit differs from that value.
     */
    fun updateHeightOffsetLimit() {
        if (
            scrollBehavior.state.heightOffsetLimit != pinnedHeightPx.element - maxHeightPx.element
        ) {
            scrollBehavior.state.heightOffsetLimit = pinnedHeightPx.element - maxHeightPx.element
        }
    }

    override fun invoke(): Unit = updateHeightOffsetLimit()
}
