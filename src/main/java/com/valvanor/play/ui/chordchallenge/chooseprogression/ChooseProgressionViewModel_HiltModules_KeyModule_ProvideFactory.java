/*
 * Supplies the ChooseProgressionViewModel key string to Dagger by calling KeyModule.provide. The
 * create method hands back one shared factory instance.
 */
package com.valvanor.play.ui.chordchallenge.chooseprogression;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseProgressionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseProgressionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so a null never reaches
    // the injected set.
    return Preconditions.checkNotNullFromProvides(ChooseProgressionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseProgressionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseProgressionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
