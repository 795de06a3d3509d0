/*
 * Supplies Dagger with the view-model key string from
 * FilteredSongsViewModel_HiltModules.KeyModule. create returns one shared instance, and get and
 * the static provide both call KeyModule.provide, with checkNotNullFromProvides throwing if that
 * ever returned null.
 */
package com.valvanor.play.ui.songs.filteredsongs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilteredSongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilteredSongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilteredSongsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder only on the first call to create, so the single instance is
  // made lazily without explicit locking.
  private static final class InstanceHolder {
    private static final FilteredSongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilteredSongsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
