/*
 * Gives the practice sheet screen the six global navigation actions. Each static method delegates
 * to NavGraphDirections, so the destinations are the ones defined there. The returned
 * NavDirections is handed to a NavController.
 */
package com.valvanor.play.ui.activities.practicesheet;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class PracticeSheetFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private PracticeSheetFragmentDirections() {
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
