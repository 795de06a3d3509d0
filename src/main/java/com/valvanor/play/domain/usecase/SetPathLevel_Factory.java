/*
 * Builds SetPathLevel objects for Dagger from one Provider per constructor dependency. It stores
 * the providers and reads each of them again on every get() call. newInstance is the one place
 * that calls the SetPathLevel constructor, so get() and any direct caller pass arguments in the
 * same order: path repository, progress repository, Avo, then coroutine dispatcher. create is a
 * static wrapper around the constructor.
 */
package com.valvanor.play.domain.usecase;

import com.valvanor.play.data.Avo;
import com.valvanor.play.data.repository.PathRepository;
import com.valvanor.play.data.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPathLevel_Factory implements Factory<SetPathLevel> {
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<Avo> avoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetPathLevel_Factory(Provider<PathRepository> pathRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider, Provider<Avo> avoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.avoProvider = avoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetPathLevel get() {
    // Every call asks every provider again, so whether two SetPathLevel objects share a dependency
    // depends on how that provider is scoped, not on this factory.
    return newInstance(pathRepositoryProvider.get(), progressRepositoryProvider.get(), avoProvider.get(), dispatcherProvider.get());
  }

  public static SetPathLevel_Factory create(Provider<PathRepository> pathRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider, Provider<Avo> avoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetPathLevel_Factory(pathRepositoryProvider, progressRepositoryProvider, avoProvider, dispatcherProvider);
  }

  public static SetPathLevel newInstance(PathRepository pathRepository,
      ProgressRepository progressRepository, Avo avo, CoroutineDispatcher dispatcher) {
    return new SetPathLevel(pathRepository, progressRepository, avo, dispatcher);
  }
}
