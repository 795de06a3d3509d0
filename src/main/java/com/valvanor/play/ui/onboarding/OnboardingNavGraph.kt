/*
 * Builds the onboarding flow as an animated navigation graph that starts at the intro screen and
 * moves through the goal, instrument, level and style pickers. It also holds the click handlers
 * that the picker screens call. Each handler writes the user's choice into the shared
 * OnboardingViewModel and reports it to OnboardingListener. The instrument and level handlers then
 * push the next route. Later steps read selectedInstrument, selectedStyle and startingLevel from
 * that view model, so the same instance must reach every destination.
 */
package com.valvanor.play.ui.onboarding

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.valvanor.play.data.config.OnboardingIntro
import com.valvanor.play.data.network.model.OnboardingInstrument
import com.valvanor.play.data.network.model.OnboardingLevels
import com.valvanor.play.data.network.model.OnboardingStyles
import com.valvanor.play.ui.onboarding.components.OnboardingIntroScreen
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.isExpanded
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SetUpOnboardingNavGraph(
    navHostController: NavHostController,
    onboardingViewModel: OnboardingViewModel,
    listener: OnboardingListener,
    introVideo: OnboardingIntro,
    bootcampEnable: Boolean = false,
    size: WindowSize = WindowSize.MEDIUM
) {
    // tween takes a duration and then a delay. Exits finish by 800 ms (300 ms starting at 500 ms),
    // while enters only begin at 1000 ms, so the outgoing screen is fully gone before the incoming
    // one fades in.
    AnimatedNavHost(
        navController = navHostController,
        startDestination = OnboardingScreen.OnboardingIntroScreen.route,
        enterTransition = {
            return@AnimatedNavHost fadeIn(animationSpec = tween(500, 1000))
        },
        exitTransition = {
            return@AnimatedNavHost fadeOut(animationSpec = tween(300, 500))
        },
        popEnterTransition = {
            return@AnimatedNavHost fadeIn(animationSpec = tween(500, 1000))
        },
        popExitTransition = {
            return@AnimatedNavHost fadeOut(animationSpec = tween(300, 500))
        }
    ) {
        composable(route = OnboardingScreen.OnboardingIntroScreen.route) {
            // The tablet video is used only when isExpanded(size) holds; every other size gets the
            // handset video.
            val video = if (isExpanded(size)) introVideo.tablet else introVideo.handset

            // The listener is told about the continue click before the goal picker is pushed.
            OnboardingIntroScreen(
                navigateToGoal = {
                    listener.onIntroContinueClicked()
                    navHostController.navigate(OnboardingScreen.OnboardingGoalPicker.route)
                },
                video,
                size)
        }
        composable(route = OnboardingScreen.OnboardingGoalPicker.route) {
            onboardingGoalPickerContent(onboardingViewModel, size, listener, navHostController)
        }

        // bootcampEnable reaches only this destination, where onInstrumentClick can use it to
        // preset the style.
        composable(route = OnboardingScreen.OnboardingInstrumentPicker.route) {
            onboardingInstrumentPickerContent(
                onboardingViewModel,
                size,
                listener,
                navHostController,
                bootcampEnable
            )
        }

        composable(route = OnboardingScreen.OnboardingLevelPicker.route) {
            onboardingLevelPickerContent(
                onboardingViewModel = onboardingViewModel,
                navHostController,
                listener
            )
        }

        composable(
            route = OnboardingScreen.OnboardingStylePicker.route,
            arguments = listOf(navArgument("instrument") { type = NavType.StringType })
        ) {
            onboardingStylePickerContent(onboardingViewModel, size, listener, navHostController)


        }
    }
}

internal fun onInstrumentClick(
    onboardingViewModel: OnboardingViewModel,
    listener: OnboardingListener,
    instrument: OnboardingInstrument,
    navController: NavController,
    bootcampEnable: Boolean = false
) {
    // For ukulele the first style returned for that instrument is preset, so that list must not be
    // empty or get(0) throws. In this branch selectedPathId keeps its previous value.
    if (instrument.name == "ukulele") {
        val ukuleleStyles = onboardingViewModel.getStyleByInstrument(instrument.name)
        onboardingViewModel.selectedInstrument = instrument.name
        onboardingViewModel.selectedStyle = ukuleleStyles.get(0).name

    } else {
        onboardingViewModel.selectedInstrument = instrument.name
        // For every other instrument selectedPathId is cleared. With bootcampEnable the style
        // becomes "essentials"; otherwise any earlier selectedStyle is kept.
        if (bootcampEnable) {
            onboardingViewModel.selectedStyle = "essentials"
        }
        onboardingViewModel.selectedPathId = null
    }
    // The style reported is the value after the branch above. For example, ukulele reports its
    // first style.
    listener.onInstrumentSelected(
        "Onboarding Instrument Picker",
        instrument.title,
        instrument.name,
        "Instrument clicked",
        onboardingViewModel.selectedStyle,
    )
    navController.navigate(OnboardingScreen.OnboardingLevelPicker.route)
}

internal fun onLevelButtonSelected(
    instrument: String,
    level: OnboardingLevels,
    onboardingViewModel: OnboardingViewModel,
    listener: OnboardingListener,
    navController: NavController
) {
    // level.level is converted with toInt() only for the view model, while the listener receives
    // it unconverted.
    onboardingViewModel.startingLevel = level.level.toInt()
    listener.onLevelSelected(
        "Onboarding Choose Level",
        instrument,
        level.level,
        "Level clicked",
        level.title,
    )
    navController.navigate(OnboardingScreen.OnboardingStylePicker.route)
}


/**
 * Records and reports the chosen style but does not navigate.
 */
internal fun onStyleSelected(
    onboardingViewModel: OnboardingViewModel,
    listener: OnboardingListener,
    instrument: String,
    style: OnboardingStyles
) {
    onboardingViewModel.selectedStyle = style.name
    listener.onStyleSelected(
        "Onboarding Style Picker",
        instrument,
        style.title,
        style.name,
        onboardingViewModel.selectedPathId.orEmpty(),
        "Style clicked"
    )
}
