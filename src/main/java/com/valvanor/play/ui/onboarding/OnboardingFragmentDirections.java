/*
 * Hands the onboarding screen NavDirections objects for navigation. One method targets the plans
 * destination through a local action id, and each of the rest forwards unchanged to the matching
 * global action in NavGraphDirections.
 */
package com.valvanor.play.ui.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;
import com.valvanor.play.R;

public class OnboardingFragmentDirections {
  private OnboardingFragmentDirections() {
  }

  public static NavDirections actionOnboardingFragmentToPlansFragment() {
    // ActionOnlyNavDirections carries only the action id with an empty arguments bundle, so the
    // destination receives no navigation arguments.
    return new ActionOnlyNavDirections(R.id.action_OnboardingFragment_to_plans_fragment);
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
