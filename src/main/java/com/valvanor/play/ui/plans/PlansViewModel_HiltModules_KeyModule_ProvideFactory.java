/*
 * Wraps PlansViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. create hands
 * out one lazily created shared instance, and get delegates to provide, which null-checks the key
 * string before returning it.
 */
package com.valvanor.play.ui.plans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlansViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
