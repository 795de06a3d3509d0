/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance kept
 * in a nested holder class, which the JVM initializes on first access. get and the static provide
 * both return the key string after checkNotNullFromProvides, which throws if the module returned
 * null.
 */
package com.valvanor.play.ui.chordchallenge.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChordChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChordChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChordChallengeLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChordChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChordChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
