/*
 * Supplies navigation directions for the feedback-view onboarding screen: each static method
 * returns whatever NavGraphDirections builds under the same name, so this screen reaches the dev
 * console, splash, onboarding, plans, home and update destinations.
 */
package com.valvanor.play.ui.activities.feedbackview.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class FeedbackViewOnboardingFragmentDirections {
  /**
   * Private so no instance is made; the class is only a holder for its static methods.
   */
  private FeedbackViewOnboardingFragmentDirections() {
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
