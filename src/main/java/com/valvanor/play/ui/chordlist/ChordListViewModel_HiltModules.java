/*
 * Registers ChordListViewModel for Hilt's view model lookup. BindsModule adds the instance to a
 * multibound ViewModel map keyed by the class's fully qualified name, and KeyModule contributes
 * the same name to a multibound string set.
 */
package com.valvanor.play.ui.chordlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChordListViewModel_HiltModules {
  private ChordListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.chordlist.ChordListViewModel")
    public abstract ViewModel binds(ChordListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.chordlist.ChordListViewModel";
    }
  }
}
