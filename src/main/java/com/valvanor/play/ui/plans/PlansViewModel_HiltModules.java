/*
 * Registers PlansViewModel with Hilt's view-model multibindings. It adds the instance to a
 * String-keyed ViewModel map and the same class-name string to a key set.
 */
package com.valvanor.play.ui.plans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlansViewModel_HiltModules {
  private PlansViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one KeyModule returns, or the two registrations will not pair
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.plans.PlansViewModel")
    public abstract ViewModel binds(PlansViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.plans.PlansViewModel";
    }
  }
}
