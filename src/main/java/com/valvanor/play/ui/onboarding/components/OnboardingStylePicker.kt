/*
 * Shows an onboarding step where the user picks one style from a list, under a back arrow and a
 * skip label, inside a shared content container. When it enters composition it sends two analytics
 * events through Avo. StyleButtonsContainer builds one animated button per style, and all of them
 * share a single visibility flag. The buttons slide and fade in after a delay, and they all
 * animate out together once any one of them is tapped.
 */
package com.valvanor.play.ui.onboarding.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.analytics.getAvoInstrument
import com.valvanor.play.data.network.model.OnboardingStyles
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties

/**
 * Wires the back and skip callbacks to the top row and passes onSelect straight down to the style
 * buttons; windowSizeClass only decides whether the container uses its expanded layout.
 */
@Composable
fun OnboardingStylePickerScreen(
    styles: List<OnboardingStyles>? = emptyList(),
    instrument: String,
    onSelect: (OnboardingStyles) -> Unit = {},
    onBack: () -> Unit = {},
    onSkip: () -> Unit = {},
    windowSizeClass: WindowSize = WindowSize.MEDIUM
) {
    // Only EXPANDED gives true, so the default MEDIUM and every other size use the compact layout.
    val isExpanded = windowSizeClass == WindowSize.EXPANDED

    val onboardingTitle = stringResource(R.string.onboarding_choose_style_title)
    val onboardingBody = stringResource(R.string.onboarding_choose_style_body)

    // The Unit key makes this block run once each time the screen enters composition and not on
    // recomposition, so each visit sends both events exactly once.
    LaunchedEffect(Unit) {
        val avoInstrument = getAvoInstrument(instrument)
        // The genre event is sent before the style picker event, and both are tagged with the same
        // screen name string.
        Avo.onboardingQuizGenre(
            getFcAuthedProperties(),
            "Onboarding Quiz Genre",
            avoInstrument
        )
        val fcAuthedProperties = getFcAuthedProperties()
        Avo.onboardingStylePicker(
            getPageAndScreenProperties("Onboarding Quiz Genre"),
            fcAuthedProperties,
            "Onboarding Quiz Genre"
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pointer_left),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onBack() },
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color.Black)
            )
            // The end padding sits before clickable, so the padded area does not respond to taps.
            Text(
                text = stringResource(id = R.string.onboarding_skip),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clickable { onSkip() },
            )
        }

        // The title and body strings are resolved once at the top of the screen, and the style
        // buttons fill the container's content slot.
        OnboardingContentContainer(
            isExpandedScreen = isExpanded,
            header = onboardingTitle,
            body = onboardingBody,
            content = {
                StyleButtonsContainer(styles = styles, onSelect = onSelect)
            }
        )
    }
}

/**
 * Renders nothing inside the scrolling column when styles is null or empty.
 */
@Composable
fun StyleButtonsContainer(
    styles: List<OnboardingStyles>? = emptyList(),
    onSelect: (OnboardingStyles) -> Unit = {}
) {
    // This starts as false and is set to true only after the first composition, so
    // AnimatedVisibility sees a change from false to true and plays the enter animation. If it
    // started as true, the buttons would appear without animating.
    var isEnabled by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        isEnabled = true
    }
    // Padding is applied before verticalScroll, so the 16dp margins stay fixed while the content
    // scrolls.
    val scrollModifier = Modifier
        .padding(start = 16.dp, end = 16.dp)
        .verticalScroll(rememberScrollState())

    Column(
        modifier = scrollModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A spacer comes before every button, including the first, so the list opens with a 10dp
        // gap.
        styles?.forEachIndexed { index, style ->
            Spacer(Modifier.size(10.dp))
            // All fades start at 1150ms, but the slides are staggered by 100ms per index. For
            // example, index 2 starts sliding in from 1000px to the right at 1200ms. On exit,
            // index 3 slides 1000px left after 700ms while it fades out after 300ms.
            AnimatedVisibility(
                visible = isEnabled,
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 800,
                        delayMillis = 1150
                    ),
                    initialAlpha = 0f
                ) + slideInHorizontally(
                    initialOffsetX = { 1000 },
                    animationSpec = tween(
                        durationMillis = 750,
                        delayMillis = (index * 100) + 1000
                    )
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 700,
                        delayMillis = 300
                    ),
                    targetAlpha = 0f
                ) + slideOutHorizontally(
                    targetOffsetX = { -1000 },
                    animationSpec = tween(
                        durationMillis = 750,
                        delayMillis = (index * 100) + 400
                    )
                ),
            ) {
                // Setting the shared flag to false sends every button out, not only the tapped
                // one. onSelect fires right away and does not wait for the exit animation to
                // finish.
                OnboardingButton(
                    text = style.title,
                    onClick = {
                        isEnabled = false
                        onSelect(style)
                    }
                )
            }
        }
    }
}
