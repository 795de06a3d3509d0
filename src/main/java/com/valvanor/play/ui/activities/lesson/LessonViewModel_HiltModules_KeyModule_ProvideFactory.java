/*
 * Exposes the class-name string from KeyModule as a Factory. get() and the static provide() both
 * return it after a not-null check, and create() hands out one shared instance.
 */
package com.valvanor.play.ui.activities.lesson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LessonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(LessonViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on first access to INSTANCE, so the stateless factory is created
  // lazily and only once.
  private static final class InstanceHolder {
    private static final LessonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
