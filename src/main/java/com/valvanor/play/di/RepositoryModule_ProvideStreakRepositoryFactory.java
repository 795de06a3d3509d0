/*
 * Supplies a StreakRepository by passing a StreakDataSource to
 * RepositoryModule.INSTANCE.provideStreakRepository. The static method can be used directly when a
 * data source is already at hand.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.StreakDataSource;
import com.valvanor.play.data.repository.StreakRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStreakRepositoryFactory implements Factory<StreakRepository> {
  private final Provider<StreakDataSource> dataSourceProvider;

  public RepositoryModule_ProvideStreakRepositoryFactory(Provider<StreakDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StreakRepository get() {
    // The data source provider runs on every call, and no repository is cached here.
    return provideStreakRepository(dataSourceProvider.get());
  }

  public static RepositoryModule_ProvideStreakRepositoryFactory create(Provider<StreakDataSource> dataSourceProvider) {
    return new RepositoryModule_ProvideStreakRepositoryFactory(dataSourceProvider);
  }

  public static StreakRepository provideStreakRepository(StreakDataSource dataSource) {
    // The module result is checked for null, and a null throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStreakRepository(dataSource));
  }
}
