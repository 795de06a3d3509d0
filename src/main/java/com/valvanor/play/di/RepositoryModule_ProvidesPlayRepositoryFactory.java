/*
 * Supplies the PlayRepository, built by RepositoryModule.INSTANCE.providesPlayRepository from
 * three inputs: a PlayDataSource, a PreferencesDataSource and an AccountManger. The three
 * providers are kept unresolved until get() runs, and then they are passed in one fixed order
 * through the static method, which also rejects a null result.
 */
package com.valvanor.play.di;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.datasource.PlayDataSource;
import com.valvanor.play.data.datasource.PreferencesDataSource;
import com.valvanor.play.data.repository.PlayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPlayRepositoryFactory implements Factory<PlayRepository> {
  /**
   * The field is named for a path, but it holds a Provider of PlayDataSource, and that value
   * becomes the first argument of the module method.
   */
  private final Provider<PlayDataSource> pathDataSourceProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<AccountManger> fcAccountManagerProvider;

  public RepositoryModule_ProvidesPlayRepositoryFactory(Provider<PlayDataSource> pathDataSourceProvider, Provider<PreferencesDataSource> preferencesDataSourceProvider, Provider<AccountManger> fcAccountManagerProvider) {
    this.pathDataSourceProvider = pathDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.fcAccountManagerProvider = fcAccountManagerProvider;
  }

  @Override
  public PlayRepository get() {
    // Java evaluates arguments left to right, so the play data source is resolved first, then the
    // preferences data source, then the account manager, and all three are resolved again on each
    // call because nothing is cached.
    return providesPlayRepository(pathDataSourceProvider.get(), preferencesDataSourceProvider.get(), fcAccountManagerProvider.get());
  }

  public static RepositoryModule_ProvidesPlayRepositoryFactory create(Provider<PlayDataSource> pathDataSourceProvider, Provider<PreferencesDataSource> preferencesDataSourceProvider, Provider<AccountManger> fcAccountManagerProvider) {
    return new RepositoryModule_ProvidesPlayRepositoryFactory(pathDataSourceProvider, preferencesDataSourceProvider, fcAccountManagerProvider);
  }

  public static PlayRepository providesPlayRepository(PlayDataSource pathDataSource, PreferencesDataSource preferencesDataSource, AccountManger fcAccountManager) {
    // If the module returns null, an exception is thrown here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPlayRepository(pathDataSource, preferencesDataSource, fcAccountManager));
  }
}
