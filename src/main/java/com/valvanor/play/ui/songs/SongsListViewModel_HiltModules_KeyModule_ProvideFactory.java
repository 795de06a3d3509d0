/*
 * Exposes KeyModule.provide to Dagger as a Factory of String. create returns one instance held in
 * a nested holder class and created on first use, and get and provide both return the checked
 * non-null key.
 */
package com.valvanor.play.ui.songs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SongsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SongsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
