/*
 * Wraps each global navigation action id in an ActionOnlyNavDirections, which carries no
 * arguments, ready to pass to a NavController.
 */
package com.valvanor.play;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphDirections {
  /**
   * Private, since only the static factories are meant for use.
   */
  private NavGraphDirections() {
  }

  /**
   * Each factory returns a new object; its id must name an action in the app's navigation graph
   * resources.
   */
  public static NavDirections goToDevConsole() {
    return new ActionOnlyNavDirections(R.id.go_to_dev_console);
  }

  public static NavDirections goToSplash() {
    return new ActionOnlyNavDirections(R.id.go_to_splash);
  }

  public static NavDirections goToOnboarding() {
    return new ActionOnlyNavDirections(R.id.go_to_onboarding);
  }

  public static NavDirections goToPlans() {
    return new ActionOnlyNavDirections(R.id.go_to_plans);
  }

  public static NavDirections goToHome() {
    return new ActionOnlyNavDirections(R.id.go_to_home);
  }

  public static NavDirections goToUpdateScreen() {
    return new ActionOnlyNavDirections(R.id.go_to_update_screen);
  }
}
