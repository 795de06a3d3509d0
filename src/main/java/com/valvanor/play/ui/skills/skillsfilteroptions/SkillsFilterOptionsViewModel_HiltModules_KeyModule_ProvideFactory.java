/*
 * Hands KeyModule.provide to Dagger as a Factory of String. create returns one shared instance
 * from a nested holder class, and get and provide both return the same non-null name.
 */
package com.valvanor.play.ui.skills.skillsfilteroptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkillsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkillsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SkillsFilterOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SkillsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkillsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
