/*
 * Hands the ArticlesViewModel key string to Dagger through one shared factory object. get and the
 * static provide both call KeyModule.provide and fail on a null result. create always returns the
 * same holder instance.
 */
package com.valvanor.play.ui.articles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArticlesViewModel_HiltModules.KeyModule.provide());
  }

  // Initialized on first access to INSTANCE, giving a lazily created single factory without
  // explicit locking.
  private static final class InstanceHolder {
    private static final ArticlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
