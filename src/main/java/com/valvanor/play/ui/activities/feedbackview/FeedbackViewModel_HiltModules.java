/*
 * Registers FeedbackViewModel by its fully qualified class name. BindsModule puts the instance
 * into a ViewModel map under that key, and KeyModule adds the same string to a string set.
 * Renaming the class or package therefore means updating both literals together.
 */
package com.valvanor.play.ui.activities.feedbackview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.activities.feedbackview.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvanor.play.ui.activities.feedbackview.FeedbackViewModel";
    }
  }
}
