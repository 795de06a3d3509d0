/*
 * Dagger Factory for SongsFilterOptionsViewModel, which has no dependencies. create() returns one
 * shared factory, and get() builds a new view model through newInstance() on every call.
 */
package com.valvanor.play.ui.songs.songsfilteroptions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongsFilterOptionsViewModel_Factory implements Factory<SongsFilterOptionsViewModel> {
  @Override
  public SongsFilterOptionsViewModel get() {
    return newInstance();
  }

  public static SongsFilterOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SongsFilterOptionsViewModel newInstance() {
    return new SongsFilterOptionsViewModel();
  }

  // The holder class is initialized on first access from create(). JVM class initialization builds
  // the single instance lazily and only once.
  private static final class InstanceHolder {
    private static final SongsFilterOptionsViewModel_Factory INSTANCE = new SongsFilterOptionsViewModel_Factory();
  }
}
