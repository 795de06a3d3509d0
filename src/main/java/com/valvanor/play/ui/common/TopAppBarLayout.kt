package com.valvanor.play.ui.common

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.valvanor.play.utils.WindowSize
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * One row of heightPx: the navigation icon at the start and the actions at the end, both centred
 * vertically, and the title between them placed by the two arrangements (titleBottomPadding lifts
 * a bottom-placed title). The title starts 16dp in on COMPACT windows and 32dp in on larger ones.
 */
@Composable
fun TopAppBarLayout(
    modifier: Modifier,
    heightPx: Float,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    actionIconContentColor: Color,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    titleAlpha: Float,
    titleVerticalArrangement: Arrangement.Vertical,
    titleHorizontalArrangement: Arrangement.Horizontal,
    titleBottomPadding: Int,
    hideTitleSemantics: Boolean,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    windowSize: WindowSize = WindowSize.COMPACT,
) {
    val titleInset = if (windowSize == WindowSize.COMPACT) 16.dp else 32.dp
    Layout(
        content = {
            Box(Modifier.layoutId("navigationIcon")) {
                CompositionLocalProvider(LocalContentColor provides navigationIconContentColor, content = navigationIcon)
            }
            Box(
                Modifier
                    .layoutId("title")
                    .graphicsLayer(alpha = titleAlpha)
                    .then(if (hideTitleSemantics) Modifier.clearAndSetSemantics { } else Modifier)
            ) {
                ProvideTextStyle(titleTextStyle) {
                    CompositionLocalProvider(LocalContentColor provides titleContentColor, content = title)
                }
            }
            Box(Modifier.layoutId("actionIcons")) {
                CompositionLocalProvider(LocalContentColor provides actionIconContentColor, content = actions)
            }
        },
        modifier = modifier
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val navigation = measurables.first { it.layoutId == "navigationIcon" }.measure(loose)
        val actionIcons = measurables.first { it.layoutId == "actionIcons" }.measure(loose)
        val inset = titleInset.roundToPx()
        val titleStart = max(inset, navigation.width)
        val titleMaxWidth = if (constraints.maxWidth == Constraints.Infinity) {
            constraints.maxWidth
        } else {
            (constraints.maxWidth - titleStart - actionIcons.width).coerceAtLeast(0)
        }
        val titlePlaceable = measurables.first { it.layoutId == "title" }
            .measure(loose.copy(maxWidth = titleMaxWidth))
        val width = constraints.maxWidth
        val height = if (heightPx.isNaN()) 0 else heightPx.roundToInt().coerceAtLeast(0)
        layout(width, height) {
            navigation.placeRelative(0, (height - navigation.height) / 2)
            val titleX = when (titleHorizontalArrangement) {
                Arrangement.Center -> (width - titlePlaceable.width) / 2
                Arrangement.End -> width - titlePlaceable.width - actionIcons.width
                else -> titleStart
            }
            val titleY = when (titleVerticalArrangement) {
                Arrangement.Center -> (height - titlePlaceable.height) / 2
                Arrangement.Bottom -> height - titlePlaceable.height - titleBottomPadding
                else -> 0
            }
            titlePlaceable.placeRelative(titleX, titleY)
            actionIcons.placeRelative(width - actionIcons.width, (height - actionIcons.height) / 2)
        }
    }
}

/**
 * After a fling, a bar left part way between expanded and collapsed keeps moving with the fling's
 * decay and then snaps to the nearer end. Returns the velocity the bar did not use.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun settleAppBar(
    state: TopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?
): Velocity {
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) return Velocity.Zero
    var remainingVelocity = velocity
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingAnimationSpec) {
            val delta = value - lastValue
            val before = state.heightOffset
            state.heightOffset = before + delta
            lastValue = value
            remainingVelocity = this.velocity
            // The bar reached an end, so the rest of the fling is not its to use.
            if (abs(delta - (state.heightOffset - before)) > 0.5f) cancelAnimation()
        }
    }
    if (snapAnimationSpec != null && state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
        AnimationState(initialValue = state.heightOffset).animateTo(
            targetValue = if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
            animationSpec = snapAnimationSpec
        ) { state.heightOffset = value }
    }
    return Velocity(0f, remainingVelocity)
}
