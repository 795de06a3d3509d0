/*
 * Offers navigation actions from the web view screen, each a static method that returns,
 * unchanged, the NavDirections of the same-named global action in NavGraphDirections; none takes
 * arguments.
 */
package com.valvanor.play.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

/**
 * Directions available from WebViewFragment; all delegate to the global actions.
 */
public class WebViewFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods.
   */
  private WebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections goToDevConsole() {
    return NavGraphDirections.goToDevConsole();
  }

  @NonNull
  public static NavDirections goToSplash() {
    return NavGraphDirections.goToSplash();
  }

  @NonNull
  public static NavDirections goToOnboarding() {
    return NavGraphDirections.goToOnboarding();
  }

  @NonNull
  public static NavDirections goToPlans() {
    return NavGraphDirections.goToPlans();
  }

  @NonNull
  public static NavDirections goToHome() {
    return NavGraphDirections.goToHome();
  }

  @NonNull
  public static NavDirections goToUpdateScreen() {
    return NavGraphDirections.goToUpdateScreen();
  }
}
