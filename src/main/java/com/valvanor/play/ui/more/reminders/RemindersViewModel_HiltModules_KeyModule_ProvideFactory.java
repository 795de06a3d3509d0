/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Because the factory holds no state,
 * one shared instance is created lazily through the InstanceHolder idiom. provide() passes the
 * module's result through checkNotNullFromProvides, which throws if the @Provides method returns
 * null.
 */
package com.valvanor.play.ui.more.reminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemindersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemindersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RemindersViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder class on the first create() call, which makes INSTANCE a
  // lazily built singleton without explicit locking.
  private static final class InstanceHolder {
    private static final RemindersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
