/*
 * Supplies the PracticeSheetViewModel key string to Dagger through one shared factory object.
 * create returns the holder's instance, and get and provide both call KeyModule.provide. A null
 * result is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.valvanor.play.ui.activities.practicesheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PracticeSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeSheetViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access to INSTANCE, so the single factory is built
  // once, lazily, without explicit locking.
  private static final class InstanceHolder {
    private static final PracticeSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
