/*
 * Exposes the app-wide navigation actions for the detail screen by delegating each one to
 * NavGraphDirections. This screen adds no actions or arguments of its own.
 */
package com.valvanor.play.ui.chordchallenge.detail;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class ChordChallengeDetailFragmentDirections {
  private ChordChallengeDetailFragmentDirections() {
  }

  /**
   * Returns whatever NavGraphDirections gives; no arguments are attached here.
   */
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
