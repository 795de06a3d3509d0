/*
 * Declares the single method through which a SkillsListFragment instance is handed over for
 * injection.
 */
package com.valvanor.play.ui.skills;

public interface SkillsListFragment_GeneratedInjector {
  void injectSkillsListFragment(SkillsListFragment skillsListFragment);
}
