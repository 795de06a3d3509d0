/*
 * Registers SkillsFilterOptionsViewModel with Hilt under its fully qualified class name.
 * BindsModule puts the view model into a string-keyed map of ViewModel bindings in the view-model
 * component. KeyModule adds the same name to a set of strings in the activity-retained component.
 * The map key and the set entry must stay identical because together they name one view model.
 */
package com.valvanor.play.ui.skills.skillsfilteroptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register SkillsFilterOptionsViewModel with Hilt's view-model lookup. It is never
 * instantiated.
 */
@OriginatingElement(
    topLevelClass = SkillsFilterOptionsViewModel.class
)
public final class SkillsFilterOptionsViewModel_HiltModules {
  private SkillsFilterOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SkillsFilterOptionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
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
