/*
 * Registers CollectionsListViewModel with Hilt in two ways. BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name
 * string to a set of keys. The two strings are identical, so a key from the set finds its map
 * entry.
 */
package com.valvanor.play.ui.collections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionsListViewModel_HiltModules {
  private CollectionsListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.collections.CollectionsListViewModel")
    public abstract ViewModel binds(CollectionsListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.collections.CollectionsListViewModel";
    }
  }
}
