/*
 * Dagger Factory that exposes KeyModule.provide() as a Factory of String. create() returns one
 * shared instance. provide() passes the module's class-name string through a null check before
 * returning it.
 */
package com.valvanor.play.ui.songs.songsfilteroptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null.
    // Here that method returns a constant literal.
    return Preconditions.checkNotNullFromProvides(SongsFilterOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SongsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
