/*
 * Gives the tab fullscreen screen the six global navigation actions. Each static method delegates
 * to NavGraphDirections and returns a NavDirections for a NavController to follow. The class holds
 * no state.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tabstab;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class TabFullscreenFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods.
   */
  private TabFullscreenFragmentDirections() {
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
