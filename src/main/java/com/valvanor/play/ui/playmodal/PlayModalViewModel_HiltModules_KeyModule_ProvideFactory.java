/*
 * Supplies the PlayModalViewModel key string as an injectable value. create returns one shared
 * factory instance, which InstanceHolder creates only when it is first accessed. get and provide
 * both return the string from KeyModule.provide, and checkNotNullFromProvides throws if that
 * string is null.
 */
package com.valvanor.play.ui.playmodal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayModalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
