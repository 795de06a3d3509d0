package com.valvanor.play.ui.skills.filteredskills;

/**
 * Entry point the fragment component implements to fill FilteredSkillsFragment's injected members.
 */
public interface FilteredSkillsFragment_GeneratedInjector {
  void injectFilteredSkillsFragment(FilteredSkillsFragment filteredSkillsFragment);
}
