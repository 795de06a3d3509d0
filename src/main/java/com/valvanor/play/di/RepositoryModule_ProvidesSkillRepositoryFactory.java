/*
 * Supplies a SkillRepository by passing a SkillDataSource to
 * RepositoryModule.INSTANCE.providesSkillRepository. The data source comes from a Provider and is
 * resolved only when get() runs.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.SkillDataSource;
import com.valvanor.play.data.repository.SkillRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSkillRepositoryFactory implements Factory<SkillRepository> {
  private final Provider<SkillDataSource> skillDataSourceProvider;

  public RepositoryModule_ProvidesSkillRepositoryFactory(Provider<SkillDataSource> skillDataSourceProvider) {
    this.skillDataSourceProvider = skillDataSourceProvider;
  }

  @Override
  public SkillRepository get() {
    // Each call resolves the SkillDataSource and asks the module again, and no repository is kept
    // in this class.
    return providesSkillRepository(skillDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesSkillRepositoryFactory create(Provider<SkillDataSource> skillDataSourceProvider) {
    return new RepositoryModule_ProvidesSkillRepositoryFactory(skillDataSourceProvider);
  }

  public static SkillRepository providesSkillRepository(SkillDataSource skillDataSource) {
    // checkNotNullFromProvides throws on a null result and otherwise returns the repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSkillRepository(skillDataSource));
  }
}
