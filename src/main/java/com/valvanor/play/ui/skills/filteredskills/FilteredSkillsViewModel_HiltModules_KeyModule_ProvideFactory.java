/*
 * Serves KeyModule's class-name string as a Dagger Factory. get() and provide() both return
 * KeyModule.provide() after a null check, and create() hands back one shared instance.
 */
package com.valvanor.play.ui.skills.filteredskills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilteredSkillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilteredSkillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilteredSkillsViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class is initialized on first access, so the single instance is made lazily
  // on the first create() call without explicit locking.
  private static final class InstanceHolder {
    private static final FilteredSkillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilteredSkillsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
