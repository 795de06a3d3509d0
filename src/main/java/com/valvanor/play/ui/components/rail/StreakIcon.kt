/*
 * Draws a small tappable streak badge: a Lottie animation followed by the streak count, both
 * inside an IconButton that passes clicks to the caller's onClick. The animation is loaded from a
 * raw resource, and its animated progress picks the frame that is drawn. A preview shows the badge
 * with a count of "3".
 */
package com.valvanor.play.ui.components.rail

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme

import kotlinx.coroutines.delay

@Composable
fun StreakIcon(
    modifier: Modifier = Modifier,
    count: String,
    onClick: () -> Unit,
) {
        IconButton(
            onClick = onClick,
            modifier = modifier
                .size(52.dp, 40.dp)
                .testTag("STREAKS_TOOLTIP_BUTTON"),
        ) {
            Row {
                // The composition loads asynchronously and stays null until it is ready. Until
                // then the progress does not advance and LottieAnimation draws nothing.
                val streakIconAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.streak_anim))
                // With the default single iteration, progress runs from 0 to 1 once after loading
                // and then holds on the last frame.
                val streakAnimationProgress by animateLottieCompositionAsState(
                    composition = streakIconAnimation,
                    speed = 1f,
                )
                LottieAnimation(
                    composition = streakIconAnimation,
                    progress = streakAnimationProgress,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                val visibleStateText = remember {
                    MutableTransitionState(false)
                }

                LaunchedEffect(Unit) {
                    delay(300)
                    visibleStateText.targetState = true
                }
                // The count is shown exactly as passed in. maxLines = 1 stops long values from
                // wrapping, and fontSize replaces the size taken from the h5 style.
                Text(
                    text = count,
                    fontSize = PlayTheme.dimens.textSizeSmall,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    style = MaterialTheme.typography.h5
                )
            }

        }
}

@Preview
@Composable
fun PreviewStreakIcon() {
    // The empty trailing lambda is the onClick handler.
    StreakIcon(count = "3"){

    }
}
