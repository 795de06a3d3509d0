/*
 * Creates SkillsListViewModel objects for Dagger from a PlayRepository provider and a
 * SkillRepository provider. get() reads both providers and passes the results to newInstance,
 * which calls the view model constructor.
 */
package com.valvanor.play.ui.skills;

import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.data.repository.SkillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkillsListViewModel_Factory implements Factory<SkillsListViewModel> {
  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<SkillRepository> skillRepositoryProvider;

  public SkillsListViewModel_Factory(Provider<PlayRepository> playRepositoryProvider,
      Provider<SkillRepository> skillRepositoryProvider) {
    this.playRepositoryProvider = playRepositoryProvider;
    this.skillRepositoryProvider = skillRepositoryProvider;
  }

  @Override
  public SkillsListViewModel get() {
    // Both providers are read on each call in argument order. Whether the repositories are shared
    // depends on the providers passed in, not on this factory.
    return newInstance(playRepositoryProvider.get(), skillRepositoryProvider.get());
  }

  // Static entry that wraps the providers; it stores them without reading them.
  public static SkillsListViewModel_Factory create(Provider<PlayRepository> playRepositoryProvider,
      Provider<SkillRepository> skillRepositoryProvider) {
    return new SkillsListViewModel_Factory(playRepositoryProvider, skillRepositoryProvider);
  }

  public static SkillsListViewModel newInstance(PlayRepository playRepository,
      SkillRepository skillRepository) {
    return new SkillsListViewModel(playRepository, skillRepository);
  }
}
