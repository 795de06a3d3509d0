/*
 * Registers SongsFilterOptionsViewModel with Dagger through two modules. BindsModule puts it into
 * a map of ViewModel keyed by its fully qualified class name. KeyModule adds the same name into a
 * set of String. Because the two string literals are identical, the set entry and the map key name
 * the same view model.
 */
package com.valvanor.play.ui.songs.songsfilteroptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongsFilterOptionsViewModel_HiltModules {
  private SongsFilterOptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsViewModel")
    public abstract ViewModel binds(SongsFilterOptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsViewModel";
    }
  }
}
