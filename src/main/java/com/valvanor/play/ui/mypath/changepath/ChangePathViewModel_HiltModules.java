/*
 * Registers ChangePathViewModel with Hilt's view-model multibindings. BindsModule puts the
 * instance into a String-keyed map of ViewModel, and KeyModule adds the same class-name string to
 * a set of keys.
 */
package com.valvanor.play.ui.mypath.changepath;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePathViewModel_HiltModules {
  private ChangePathViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match, character for character, the string KeyModule contributes to the
     * set.
     */
    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.mypath.changepath.ChangePathViewModel")
    public abstract ViewModel binds(ChangePathViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.mypath.changepath.ChangePathViewModel";
    }
  }
}
