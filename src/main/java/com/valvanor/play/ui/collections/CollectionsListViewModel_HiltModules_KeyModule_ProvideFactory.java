/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string. create returns
 * one shared instance, held in a holder class that is initialized on first use. Both get and the
 * static provide call KeyModule.provide and pass the result through a non-null check, which throws
 * if it returns null.
 */
package com.valvanor.play.ui.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectionsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
