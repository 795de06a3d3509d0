/*
 * Supplies six navigation actions from the onboarding tour screen. Each method delegates to the
 * matching NavGraphDirections factory and passes its NavDirections back with no added arguments.
 * The class holds no state, and its private constructor keeps it static-only.
 */
package com.valvanor.play.ui.fragments;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class OnboardingTourFragmentDirections {
  private OnboardingTourFragmentDirections() {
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
