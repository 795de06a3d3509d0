/*
 * Exposes six navigation actions from the last-chance dialog. Each method returns the
 * NavDirections from the same-named NavGraphDirections factory and adds no arguments. There is no
 * state, and the private constructor keeps callers on the static methods.
 */
package com.valvanor.play.ui.fragments;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class LastChanceViewDialogDirections {
  private LastChanceViewDialogDirections() {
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
