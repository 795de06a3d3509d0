/*
 * Registers PracticeSheetViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings.
 */
package com.valvanor.play.ui.activities.practicesheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeSheetViewModel_HiltModules {
  private PracticeSheetViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.activities.practicesheet.PracticeSheetViewModel")
    public abstract ViewModel binds(PracticeSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both name the same view model.
      return "com.valvanor.play.ui.activities.practicesheet.PracticeSheetViewModel";
    }
  }
}
