/*
 * Shows the onboarding step where the user picks a level: a full-screen white column with a back
 * arrow above a header container that holds one animated button per level. On first composition
 * the screen reports an event through Avo. LevelButtons then turns on a local flag so the buttons
 * slide in from the right with staggered delays. Tapping a button turns the flag off, which slides
 * every button out to the left, and passes that level to the caller.
 */
package com.valvanor.play.ui.onboarding.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.OnboardingLevels
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties

@Composable
fun OnboardingLevelPickerScreen(
    levels: List<OnboardingLevels> = emptyList(),
    onBack: () -> Unit = {},
    onLevelSelected: (OnboardingLevels) -> Unit = {},
    windowSizeClass: WindowSize = WindowSize.MEDIUM
) {
    val title = stringResource(R.string.onboarding_choose_level_title)
    // Any window size other than EXPANDED, including the MEDIUM default, gets the non-expanded
    // container layout.
    val isExpanded = windowSizeClass == WindowSize.EXPANDED

    // Keyed on Unit, the event fires once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Avo.onboardingQuizAbility(
            getFcAuthedProperties(),
            getPageAndScreenProperties("Onboarding Quiz Ability"),
            "Onboarding Quiz Ability",
        )
    }

    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween with a single child leaves the back arrow at the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 16.dp, start = 16.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_pointer_left),
                contentDescription = stringResource(R.string.onboarding_back_button),
                modifier = Modifier.clickable(onClick = onBack),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color.Black)
            )
        }
        OnboardingContentContainer(isExpandedScreen = isExpanded, header = title) {
            LevelButtons(levels = levels, onLevelSelected = onLevelSelected)
        }
    }
}

@Composable
fun LevelButtons(
    levels: List<OnboardingLevels> = emptyList(),
    onLevelSelected: (OnboardingLevels) -> Unit = {}
) {
    // The flag starts false and is set true by the effect after the first composition.
    // AnimatedVisibility only plays its enter transition on a false-to-true change, so starting at
    // true would show the buttons already in place.
    var isEnabled by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { isEnabled = true }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The slide-in delay grows by 100 ms per index, so with three levels the buttons start
        // moving at 1000, 1100 and 1200 ms. The fade starts at 1150 ms for every button, and the
        // 1000 px offset does not depend on screen width. On exit, the slide delay is index * 100
        // + 400, so the same stagger runs leftward after a 400 ms wait.
        levels.forEachIndexed { index, level ->
            AnimatedVisibility(
                visible = isEnabled,
                modifier = Modifier.padding(vertical = 10.dp),
                enter = fadeIn(
                    animationSpec = tween(800, delayMillis = 1150),
                    initialAlpha = 0f
                ) + slideInHorizontally(
                    animationSpec = tween(
                        750,
                        delayMillis = index * 100 + 1000
                    ),
                    initialOffsetX = { _ -> 1000 }
                ),
                exit = fadeOut(
                    animationSpec = tween(700, delayMillis = 300),
                    targetAlpha = 0f
                ) + slideOutHorizontally(
                    animationSpec = tween(
                        750,
                        delayMillis = index * 100 + 400
                    ),
                    targetOffsetX = { _ -> -1000 }
                )
            ) {
                // One tap hides all buttons, not only the tapped one, because they share the flag.
                // The callback runs right away rather than after the exit animation, so the caller
                // can move on while the buttons are still sliding out. Nothing here sets the flag
                // back to true, so the buttons stay hidden after a choice until this composable
                // leaves and re-enters composition.
                OnboardingButton(text = level.title) {
                    isEnabled = false
                    onLevelSelected(level)
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewOnboarding() {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The callbacks keep their no-op defaults, so tapping a level in the preview only plays
        // the exit animation.
        OnboardingLevelPickerScreen(
            levels = listOf(
                OnboardingLevels("1", "Level 1"),
                OnboardingLevels("2", "Level 2"),
                OnboardingLevels("3", "Level 3"),
            ),
            windowSizeClass = WindowSize.MEDIUM
        )
    }
}
