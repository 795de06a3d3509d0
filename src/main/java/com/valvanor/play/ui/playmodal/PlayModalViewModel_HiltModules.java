/*
 * Registers PlayModalViewModel under its fully qualified class name. BindsModule puts the view
 * model into a map of ViewModel entries under that string key, and KeyModule adds the same string
 * to a set of strings. The two literals must stay identical, or the key in the set will not match
 * the map entry.
 */
package com.valvanor.play.ui.playmodal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayModalViewModel_HiltModules {
  private PlayModalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.playmodal.PlayModalViewModel")
    public abstract ViewModel binds(PlayModalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.playmodal.PlayModalViewModel";
    }
  }
}
