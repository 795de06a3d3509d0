/*
 * Offers six navigation actions to the onboarding dialog, each forwarding to the
 * NavGraphDirections method of the same name. A caller in this dialog therefore gets the same
 * NavDirections as calling NavGraphDirections directly, and no action is defined here with its own
 * arguments.
 */
package com.valvanor.play.ui.chordchallenge.onboarding;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class ChordChallengeOnboardingDialogFragmentDirections {
  private ChordChallengeOnboardingDialogFragmentDirections() {
  }

  public static NavDirections goToDevConsole() {
    return NavGraphDirections.goToDevConsole();
  }

  public static NavDirections goToSplash() {
    return NavGraphDirections.goToSplash();
  }

  public static NavDirections goToOnboarding() {
    return NavGraphDirections.goToOnboarding();
  }

  public static NavDirections goToPlans() {
    return NavGraphDirections.goToPlans();
  }

  public static NavDirections goToHome() {
    return NavGraphDirections.goToHome();
  }

  public static NavDirections goToUpdateScreen() {
    return NavGraphDirections.goToUpdateScreen();
  }
}
