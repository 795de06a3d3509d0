/*
 * Shows the first onboarding screen: a black full-screen box plays OnboardingVideoBackground,
 * tints it with onboardingIntroOverlay, then centers a column holding the intro content.
 * OnboardingIntroContent fades in two title lines and a pill button one after another. Tapping the
 * button calls navigateToGoal, the screen's only way out.
 */
package com.valvanor.play.ui.onboarding.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.onboardingIntroOverlay
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.isExpanded

@Composable
fun OnboardingIntroScreen(
    navigateToGoal: () -> Unit = {},
    introVideo: String = "",
    windowSize: WindowSize = WindowSize.MEDIUM
) {
    // Column width as a fraction of the screen: expanded windows get 30 percent (a 1000dp window
    // gives a 300dp column before padding), all others use the full width.
    val width = if (isExpanded(windowSize)) {
        .3f
    } else {
        1f
    }
    // Box draws its children in order, so the video is at the bottom, the overlay covers it and
    // the column sits on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        OnboardingVideoBackground(introVideo)
        // Covers the whole video with the overlay colour so the white text stays readable; moving
        // it after the column would tint the text and button too.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(onboardingIntroOverlay)
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(width)
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes the button tap straight through to navigateToGoal.
            OnboardingIntroContent {
                navigateToGoal()
            }
        }
    }
}

@Composable
fun OnboardingIntroContent(
    onIntroClicked: () -> Unit = {}
) {
    // Starts false so the first frame has nothing visible. LaunchedEffect(Unit) sets it true once
    // after the content enters composition, which starts all three enter animations. Remember
    // keeps the value across recompositions, so the fades do not replay.
    var enabled by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        enabled = true
    }
    // First line fades from 0 to full alpha over 1500ms (150 * 10), starting at once.
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(
            initialAlpha = 0f,
            animationSpec = tween(
                150 * 10,
                easing = LinearOutSlowInEasing
            )
        )
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.intro_titleline1),
            style = PlayTheme.typography.h6.copy(color = Color.White),
            textAlign = TextAlign.Center
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    // Starts at 1100ms and ends at 2600ms, overlapping the last 400ms of the first line's fade.
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(
            initialAlpha = 0f,
            animationSpec = tween(
                durationMillis = 150 * 10, // duration
                delayMillis = 1100,
                easing = LinearOutSlowInEasing
            )
        )
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.intro_titleline2),
            style = PlayTheme.typography.h6.copy(color = Color.White),
            textAlign = TextAlign.Center
        )
    }
    Spacer(modifier = Modifier.height(40.dp))
    // Starts last, at 1600ms, so the button is fully shown at 3100ms, after both title lines.
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(
            initialAlpha = 0f,
            animationSpec = tween(
                durationMillis = 150 * 10, // duration
                delayMillis = 1600,
                easing = LinearOutSlowInEasing
            )
        )
    ) {
        // RoundedCornerShape(50) rounds each corner by 50 percent of the height, giving a pill
        // shape. Horizontal padding is zero because the button already fills the column width.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onIntroClicked() },
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White
            ),
            contentPadding = PaddingValues(
                start = 0.dp,
                top = PlayTheme.dimens.spacingMedium,
                end = 0.dp,
                bottom = PlayTheme.dimens.spacingMedium
            ),
        ) {
            // The explicit fontSize of 18.sp overrides the size that comes with the h3 style.
            Text(
                text = stringResource(R.string.onboarding_intro_button),
                color = Color.Black,
                fontSize = 18.sp,
                style = MaterialTheme.typography.h3
            )
        }
    }
}

/**
 * Renders the screen with all default arguments, so the button does nothing here.
 */
@Composable
@Preview
fun OnboardingIntroScreenPreview() {
    OnboardingIntroScreen()
}
