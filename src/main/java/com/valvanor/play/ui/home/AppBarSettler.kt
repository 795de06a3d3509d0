/*
 * Adapts a top app bar scroll behavior into a suspend (CoroutineScope, Float) callback that passes
 * the bar's state, the fling velocity and both fling and snap animation specs to settleAppBar; the
 * scope argument is unused.
 */
package com.valvanor.play.ui.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import com.valvanor.play.ui.common.settleAppBar
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class AppBarSettler(
    private val scrollBehavior: TopAppBarScrollBehavior
) : suspend (CoroutineScope, Float) -> Unit {

    suspend fun settle(velocity: Float) {
        settleAppBar(
            scrollBehavior.state,
            velocity,
            scrollBehavior.flingAnimationSpec,
            scrollBehavior.snapAnimationSpec
        )
    }

    override suspend fun invoke(scope: CoroutineScope, velocity: Float) = settle(velocity)
}
