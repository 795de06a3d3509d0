/*
 * Supplies Dagger with the view-model key string from VideoPlayerViewModel_HiltModules.KeyModule.
 * create always returns the one instance kept in InstanceHolder, and get defers to the static
 * provide, which throws through checkNotNullFromProvides on a null key.
 */
package com.valvanor.play.ui.videoplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoPlayerViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded only when create first runs, so the JVM builds the single instance lazily and once.
  private static final class InstanceHolder {
    private static final VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
