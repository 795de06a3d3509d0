/*
 * Both nested modules carry the same string key for DebugMenuViewModel. BindsModule places the
 * view model into the map of ViewModel bindings under that key, and KeyModule adds the key to the
 * string set naming the view models available for lookup. Moving or renaming the class requires
 * changing both literals together.
 */
package com.valvanor.play.ui.debug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
 * Registers DebugMenuViewModel for Hilt's view-model lookup. The binding is installed in the
 * view-model component and the key in the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = DebugMenuViewModel.class
)
public final class DebugMenuViewModel_HiltModules {
  private DebugMenuViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because only the binding is declared; the map value is the DebugMenuViewModel built
     * through its own injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.debug.DebugMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DebugMenuViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.debug.DebugMenuViewModel";
    }
  }
}
