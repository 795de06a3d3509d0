/*
 * Registers SearchDetailScreenViewModel under its fully qualified class name in two ways.
 * BindsModule puts the instance into a String-keyed ViewModel map, and KeyModule adds the same
 * name to a String set.
 */
package com.valvanor.play.ui.search.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchDetailScreenViewModel_HiltModules {
  private SearchDetailScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.search.details.SearchDetailScreenViewModel")
    public abstract ViewModel binds(SearchDetailScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above character for character, so that the set entry and
      // the map key match.
      return "com.valvanor.play.ui.search.details.SearchDetailScreenViewModel";
    }
  }
}
