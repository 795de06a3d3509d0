/*
 * Registers FavoritesViewModel with Dagger multibindings under its fully qualified class name.
 * KeyModule contributes that name as a String into a set. BindsModule maps the same string key to
 * the view model, exposed as ViewModel. The two literals must stay identical so that the set entry
 * and the map entry line up.
 */
package com.valvanor.play.ui.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.favorites.FavoritesViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.favorites.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }
}
