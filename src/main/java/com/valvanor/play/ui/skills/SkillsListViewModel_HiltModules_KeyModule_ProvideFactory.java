/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> for the SkillsListViewModel key.
 * create() returns one shared instance that InstanceHolder initializes on first use. get() and the
 * static provide() both return the key after a not-null check.
 */
package com.valvanor.play.ui.skills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkillsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkillsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SkillsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SkillsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkillsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
