/*
 * Supplies navigation directions for the lesson screen; every static method passes straight
 * through to the NavGraphDirections method of the same name, adding no arguments or destinations
 * of its own.
 */
package com.valvanor.play.ui.activities.lesson;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class LessonFragmentDirections {
  /**
   * Private so no instance is created; callers use the static methods.
   */
  private LessonFragmentDirections() {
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
