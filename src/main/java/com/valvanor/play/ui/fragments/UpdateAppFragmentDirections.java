/*
 * Exposes six navigation actions from the update-app screen, each forwarding to the matching
 * NavGraphDirections factory and returning its NavDirections unchanged, without arguments. The
 * class is stateless, and its private constructor prevents instances.
 */
package com.valvanor.play.ui.fragments;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class UpdateAppFragmentDirections {
  private UpdateAppFragmentDirections() {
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
