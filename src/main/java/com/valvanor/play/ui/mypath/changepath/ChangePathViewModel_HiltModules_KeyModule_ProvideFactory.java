/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance,
 * built lazily through InstanceHolder, and get delegates to provide.
 */
package com.valvanor.play.ui.mypath.changepath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePathViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePathViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null; the constant literal
    // returned there is never null.
    return Preconditions.checkNotNullFromProvides(ChangePathViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangePathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePathViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
