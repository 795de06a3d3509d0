package com.valvanor.play.ui.skills.skillsfilteroptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register SkillsFilterOptionsViewModel with Hilt's view-model lookup. It is never
 * instantiated.
 */
public final class SkillsFilterOptionsViewModel_HiltModules {
  private SkillsFilterOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel")
    public abstract ViewModel binds(SkillsFilterOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel";
    }
  }
}
