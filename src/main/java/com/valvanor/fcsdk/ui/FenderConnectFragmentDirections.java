/*
 * Gives the fragment its own names for the navigation graph's global actions. Each method forwards
 * to NavGraphDirections and returns its argument-free NavDirections, ready to pass to a
 * NavController's navigate call.
 */
package com.valvanor.fcsdk.ui;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class FenderConnectFragmentDirections {
  /**
   * A private constructor leaves only the static methods usable.
   */
  private FenderConnectFragmentDirections() {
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
