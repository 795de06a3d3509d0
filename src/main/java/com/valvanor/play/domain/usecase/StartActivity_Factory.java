/*
 * Supplies StartActivity objects to Dagger from three Providers: path repository, progress
 * repository and Avo. get() reads each provider when it is called and passes the values to
 * newInstance, which is the only place the StartActivity constructor is called. create is a static
 * wrapper over the constructor.
 */
package com.valvanor.play.domain.usecase;

import com.valvanor.play.data.Avo;
import com.valvanor.play.data.repository.PathRepository;
import com.valvanor.play.data.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartActivity_Factory implements Factory<StartActivity> {
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<Avo> avoProvider;

  public StartActivity_Factory(Provider<PathRepository> pathRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider, Provider<Avo> avoProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.avoProvider = avoProvider;
  }

  @Override
  public StartActivity get() {
    // Providers are read in the same order as the newInstance parameters, and a new StartActivity
    // is built on every call with nothing cached here.
    return newInstance(pathRepositoryProvider.get(), progressRepositoryProvider.get(), avoProvider.get());
  }

  public static StartActivity_Factory create(Provider<PathRepository> pathRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider, Provider<Avo> avoProvider) {
    return new StartActivity_Factory(pathRepositoryProvider, progressRepositoryProvider, avoProvider);
  }

  public static StartActivity newInstance(PathRepository pathRepository,
      ProgressRepository progressRepository, Avo avo) {
    return new StartActivity(pathRepository, progressRepository, avo);
  }
}
