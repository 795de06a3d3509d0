/*
 * Registers VideoPlayerViewModel with Hilt in two parts: BindsModule puts the view model into a
 * map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.valvanor.play.ui.videoplayer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.videoplayer.VideoPlayerViewModel")
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so the set entry and the map key name the same view model.
      return "com.valvanor.play.ui.videoplayer.VideoPlayerViewModel";
    }
  }
}
