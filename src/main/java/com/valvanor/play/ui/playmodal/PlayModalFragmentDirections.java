/*
 * Exposes the play modal screen's navigation actions as static methods. Each of the six methods
 * delegates unchanged to the same-named method of NavGraphDirections, so this screen reuses the
 * graph-wide destinations rather than defining its own.
 */
package com.valvanor.play.ui.playmodal;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class PlayModalFragmentDirections {
  private PlayModalFragmentDirections() {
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
