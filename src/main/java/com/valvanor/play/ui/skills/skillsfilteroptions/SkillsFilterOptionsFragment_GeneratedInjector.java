package com.valvanor.play.ui.skills.skillsfilteroptions;

/**
 * Entry point the fragment component implements to fill SkillsFilterOptionsFragment's injected members.
 */
public interface SkillsFilterOptionsFragment_GeneratedInjector {
  void injectSkillsFilterOptionsFragment(SkillsFilterOptionsFragment skillsFilterOptionsFragment);
}
