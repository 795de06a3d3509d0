/*
 * Four composables, one per quiz step, each turning the shared OnboardingViewModel and
 * NavController into a picker screen's inputs and callbacks. Only the goal step calls navigate
 * itself. The instrument, level and style choices are passed on to onInstrumentClick,
 * onLevelButtonSelected and onStyleSelected. The level and style steps both read
 * selectedInstrument, so they depend on the instrument picked earlier.
 */
package com.valvanor.play.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.valvanor.play.ui.onboarding.components.OnboardingGoalPickerScreen
import com.valvanor.play.ui.onboarding.components.OnboardingInstrumentPickerScreen
import com.valvanor.play.ui.onboarding.components.OnboardingLevelPickerScreen
import com.valvanor.play.ui.onboarding.components.OnboardingStylePickerScreen
import com.valvanor.play.utils.WindowSize

/**
 * The quiz steps of the onboarding graph: each wires its picker screen to the view model's data and
 * to the step handlers of OnboardingNavGraph. Back returns to the previous step.
 */
@Composable
internal fun onboardingGoalPickerContent(
    onboardingViewModel: OnboardingViewModel,
    size: WindowSize,
    listener: OnboardingListener,
    navController: NavController,
) {
    // The listener gets the goal key before the instrument picker route is pushed, so Back from
    // that step comes back here.
    OnboardingGoalPickerScreen(
        goals = onboardingViewModel.getGoals(),
        onSelect = { goalKey ->
            listener.onGoalSelected(goalKey)
            navController.navigate(OnboardingScreen.OnboardingInstrumentPicker.route)
        },
        size = size
    )
}

@Composable
internal fun onboardingInstrumentPickerContent(
    onboardingViewModel: OnboardingViewModel,
    size: WindowSize,
    listener: OnboardingListener,
    navController: NavController,
    bootcampEnable: Boolean = false,
) {
    // bootcampEnable defaults to false and is passed on unchanged; onInstrumentClick also receives
    // the NavController, so what follows the choice is decided there.
    OnboardingInstrumentPickerScreen(
        instruments = onboardingViewModel.getInstruments(),
        onSelected = { instrument ->
            onInstrumentClick(onboardingViewModel, listener, instrument, navController, bootcampEnable)
        },
        onBack = { navController.popBackStack() },
        windowSizeClass = size
    )
}

@Composable
internal fun onboardingLevelPickerContent(
    onboardingViewModel: OnboardingViewModel,
    navController: NavController,
    listener: OnboardingListener,
) {
    // orEmpty turns a null selectedInstrument into an empty string, which is used for both the
    // level lookup and the handler.
    val instrument = onboardingViewModel.selectedInstrument.orEmpty()
    OnboardingLevelPickerScreen(
        levels = onboardingViewModel.getLevelsByInstrument(instrument),
        onBack = { navController.popBackStack() },
        onLevelSelected = { level ->
            onLevelButtonSelected(instrument, level, onboardingViewModel, listener, navController)
        }
    )
}

@Composable
internal fun onboardingStylePickerContent(
    onboardingViewModel: OnboardingViewModel,
    size: WindowSize,
    listener: OnboardingListener,
    navController: NavController,
) {
    val instrument = onboardingViewModel.selectedInstrument.orEmpty()
    // onStyleSelected gets no NavController, so picking a style does not navigate here; Skip calls
    // onDismiss with STYLE_PICKER_SCREEN instead of moving to a step.
    OnboardingStylePickerScreen(
        styles = onboardingViewModel.getStyleByInstrument(instrument),
        instrument = instrument,
        onSelect = { style -> onStyleSelected(onboardingViewModel, listener, instrument, style) },
        onBack = { navController.popBackStack() },
        onSkip = { listener.onDismiss(STYLE_PICKER_SCREEN) },
        windowSizeClass = size
    )
}
