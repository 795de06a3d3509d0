/*
 * Registers SkillsListViewModel under its fully qualified class name in two ways. BindsModule puts
 * the instance into a String-keyed ViewModel map, and KeyModule adds the same name to a String
 * set.
 */
package com.valvanor.play.ui.skills;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SkillsListViewModel_HiltModules {
  private SkillsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.skills.SkillsListViewModel")
    public abstract ViewModel binds(SkillsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, so that set and map use one key.
      return "com.valvanor.play.ui.skills.SkillsListViewModel";
    }
  }
}
