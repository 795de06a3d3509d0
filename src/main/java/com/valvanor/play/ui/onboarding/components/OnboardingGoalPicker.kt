/*
 * Shows an onboarding step where the user picks one goal from a list and hands its key to the
 * caller. OnboardingGoalPickerScreen calls Avo.onboardingQuizGoal on entry, then places
 * GoalButtons inside OnboardingContentContainer with the screen title. GoalButtons holds one
 * visibility flag: it turns true after first composition so the buttons slide in one after
 * another, and any tap turns it false, sliding all of them out while the chosen key is passed on.
 * The previews render sample goals on phone and tablet shapes.
 */
package com.valvanor.play.ui.onboarding.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.OnboardingGoal
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.isExpanded
import com.valvanor.play.utils.WindowSize

@Composable
fun OnboardingGoalPickerScreen(goals: List<OnboardingGoal> = listOf(), onSelect: (key: String)-> Unit = {}, size: WindowSize = WindowSize.MEDIUM) {
    val title = stringResource(R.string.onboarding_choose_goal_title)
    // The WindowSize is reduced to this single flag, which is passed to the container as its first
    // argument.
    val isLandScape = isExpanded(size)

    // A Unit key runs this effect only when the screen enters composition, not on recomposition,
    // so the call happens once per visit.
    LaunchedEffect(Unit) {
        Avo.onboardingQuizGoal(
            fcAuthedProperties,
            getPageAndScreenProperties("Onboarding Quiz Goal"),
            "Onboarding Quiz Goal"
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(top = 68.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        OnboardingContentContainer (isLandScape, title){GoalButtons (goals, onSelect)}
    }
}


@Composable
fun GoalButtons (goals: List<OnboardingGoal>, onClick: (key: String)->Unit = { }){
    // This starts false and is set true from an effect. AnimatedVisibility plays its enter
    // transition only when visible changes from false to true, so starting at true would show the
    // buttons without animating.
    var isEnabled by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        isEnabled = true
    }

    Column (
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        goals.forEachIndexed { index, goal ->
            val delayOffset = index * 100

            // Every button fades in after the same fixed 1150 ms. It slides in from 1000 px to the
            // right, and on exit fades after 300 ms while sliding 1000 px to the left from 400 ms
            // plus its offset.
            AnimatedVisibility(
                visible = isEnabled,
                enter =
                fadeIn(animationSpec = tween(800, 1000 + 150), initialAlpha = 0.0f) +
                    slideInHorizontally(animationSpec = tween(750, 1000 + delayOffset)) { 1000 },
                exit =
                fadeOut(animationSpec = tween(durationMillis = 700, delayMillis = 300), targetAlpha = 0f) +
                    slideOutHorizontally(animationSpec = tween(750, 400 + delayOffset)) { -1000 },
            ){
                // One shared flag drives every button, so a tap hides them all. The caller's
                // onClick runs right away and does not wait for the exit animation.
                OnboardingButton(text = goal.title, onClick = {isEnabled = false; onClick(goal.key)})
            }
        }
    }
}

@Preview (  name = "Phone",
    showBackground = true,
    showSystemUi = true,
    device = "spec:parent=pixel_5,orientation=portrait")
@Preview (  name = "Phone Landscape",
    showBackground = true,
    showSystemUi = true,
    device = "spec:parent=pixel_5,orientation=landscape")
@Preview (  name = "Tablet",
    showBackground = true,
    showSystemUi = true,
    device = "spec:parent=pixel_tablet,orientation=portrait")
@Preview (  name = "Tablet Landscape",
    showBackground = true,
    showSystemUi = true,
    device = "spec:parent=pixel_tablet,orientation=landscape")
@Composable
fun GoalButtonsPreview () {
    Column (
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaving onClick at its no-op default means a tap in the preview only plays the exit
        // animation.
        GoalButtons (
            listOf(OnboardingGoal("1","Learn to play"),
                OnboardingGoal("2", "Play for fun"),
                OnboardingGoal("3", "Play in a band"),
                OnboardingGoal("4", "Play for family"),
                OnboardingGoal("5", "Play for friends"),
                OnboardingGoal("6", "Play for myself"))
        )
    }
}
