/*
 * Hands the plans screen NavDirections for the app's global destinations. Each method forwards
 * unchanged to NavGraphDirections, and no local action is declared here.
 */
package com.valvanor.play.ui.plans;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class PlansFragmentDirections {
  /**
   * The private constructor blocks instantiation, so only the static methods are usable.
   */
  private PlansFragmentDirections() {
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
