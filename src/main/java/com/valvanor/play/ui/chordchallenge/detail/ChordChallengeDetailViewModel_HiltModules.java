/*
 * Registers ChordChallengeDetailViewModel with Hilt's ViewModel support. BindsModule binds it into
 * a ViewModel map under its full class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.valvanor.play.ui.chordchallenge.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChordChallengeDetailViewModel_HiltModules {
  private ChordChallengeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailViewModel")
    public abstract ViewModel binds(ChordChallengeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the StringKey on binds above, or the two registrations no longer
     * match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailViewModel";
    }
  }
}
