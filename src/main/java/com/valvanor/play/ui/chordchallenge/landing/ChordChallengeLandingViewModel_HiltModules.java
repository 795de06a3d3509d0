/*
 * Registers ChordChallengeLandingViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a multibound ViewModel map under the class's fully qualified name, and KeyModule
 * adds that same name to a multibound set of strings, so the set entry names the map entry.
 */
package com.valvanor.play.ui.chordchallenge.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChordChallengeLandingViewModel_HiltModules {
  private ChordChallengeLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingViewModel")
    public abstract ViewModel binds(ChordChallengeLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingViewModel";
    }
  }
}
