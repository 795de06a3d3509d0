/*
 * Provides six navigation actions from the change-path dialog. Each one returns whatever
 * NavDirections the same-named NavGraphDirections factory builds and attaches no arguments.
 * Nothing is stored, and the private constructor means only the static methods are used.
 */
package com.valvanor.play.ui.fragments;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class ChangePathDialogFragmentDirections {
  private ChangePathDialogFragmentDirections() {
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
