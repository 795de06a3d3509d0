/*
 * Gives each onboarding step a fixed navigation route string.
 */
package com.valvanor.play.ui.onboarding

const val INSTRUMENT_KEY = "instrument"

sealed class OnboardingScreen(val route: String) {
    object OnboardingGoalPicker : OnboardingScreen("goal_screen")
    object OnboardingIntroScreen : OnboardingScreen("intro_screen")
    /**
     * This route is only the argument placeholder {instrument}, so the instrument value itself
     * forms the route.
     */
    object OnboardingStylePicker : OnboardingScreen("{$INSTRUMENT_KEY}")
    object OnboardingInstrumentPicker : OnboardingScreen("instrument_screen")
    object OnboardingLevelPicker : OnboardingScreen("level_screen")
}
