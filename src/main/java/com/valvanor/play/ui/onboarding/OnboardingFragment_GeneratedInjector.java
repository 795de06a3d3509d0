/*
 * Declares the method through which a Dagger component injects an OnboardingFragment's fields.
 */
package com.valvanor.play.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
