/*
 * Registers SongsListViewModel under its fully qualified class name. BindsModule adds the view
 * model to a string-keyed map of ViewModel bindings, and KeyModule adds the same name to a set of
 * strings. The map key and the set entry must stay identical.
 */
package com.valvanor.play.ui.songs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register SongsListViewModel with Hilt's view-model lookup. It is never
 * instantiated.
 */
public final class SongsListViewModel_HiltModules {
  private SongsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.songs.SongsListViewModel")
    public abstract ViewModel binds(SongsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.songs.SongsListViewModel";
    }
  }
}
