/*
 * Supplies the video player screen's navigation actions, each returning unchanged the
 * NavDirections from the matching NavGraphDirections method, leading to the dev console, splash,
 * onboarding, plans, home and update screens.
 */
package com.valvanor.play.ui.videoplayer;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class VideoPlayerFragmentDirections {
  private VideoPlayerFragmentDirections() {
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
