/*
 * Gives the chord list screen six navigation actions, each returning what the NavGraphDirections
 * method of the same name returns. No action is declared here with its own arguments, so these
 * methods only forward.
 */
package com.valvanor.play.ui.chordlist;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class ChordListFragmentDirections {
  private ChordListFragmentDirections() {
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
