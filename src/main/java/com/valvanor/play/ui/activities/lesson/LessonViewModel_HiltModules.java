/*
 * Registers LessonViewModel under its fully qualified class name twice: BindsModule puts it into a
 * ViewModel map keyed by that string, and KeyModule adds the same string to a set.
 */
package com.valvanor.play.ui.activities.lesson;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LessonViewModel_HiltModules {
  private LessonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.activities.lesson.LessonViewModel")
    public abstract ViewModel binds(LessonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key in BindsModule so that both registrations name the same
      // entry.
      return "com.valvanor.play.ui.activities.lesson.LessonViewModel";
    }
  }
}
