/*
 * Registers OnboardingViewModel for Hilt's view-model lookup. BindsModule adds the instance to a
 * map keyed by its class-name string, and KeyModule contributes that same string to a set of keys.
 */
package com.valvanor.play.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned string must equal the BindsModule map key for the two bindings to pair up.
      return "com.valvanor.play.ui.onboarding.OnboardingViewModel";
    }
  }
}
