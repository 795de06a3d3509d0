/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> for the SearchDetailScreenViewModel key.
 * create() returns one shared instance held by InstanceHolder, which the JVM initializes on first
 * use. Both get() and the static provide() return the key after a not-null check.
 */
package com.valvanor.play.ui.search.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchDetailScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
