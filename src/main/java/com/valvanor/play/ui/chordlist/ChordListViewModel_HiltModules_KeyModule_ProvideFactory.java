/*
 * Wraps KeyModule.provide in a Dagger Factory of String. create hands out one instance from a
 * nested holder class, created on first access. get and the static provide return the key string,
 * with checkNotNullFromProvides throwing if it is null.
 */
package com.valvanor.play.ui.chordlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChordListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChordListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChordListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChordListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChordListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
