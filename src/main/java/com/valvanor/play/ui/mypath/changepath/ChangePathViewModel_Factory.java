/*
 * Builds ChangePathViewModel instances for Dagger from one Provider per constructor dependency.
 * create wraps the three providers in a new factory. get pulls a value from each provider and
 * passes them to newInstance, which calls the constructor directly with the same parameter order.
 */
package com.valvanor.play.ui.mypath.changepath;

import com.valvanor.play.data.repository.ContentfulRepository;
import com.valvanor.play.data.repository.PathRepository;
import com.valvanor.play.data.repository.PlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePathViewModel_Factory implements Factory<ChangePathViewModel> {
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  public ChangePathViewModel_Factory(Provider<PathRepository> pathRepositoryProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
  }

  @Override
  public ChangePathViewModel get() {
    // Each call asks every provider again, so whether the repositories are shared or fresh per
    // view model depends on the providers' scopes. The three arguments must stay in the
    // constructor's order.
    return newInstance(pathRepositoryProvider.get(), playRepositoryProvider.get(), contentfulRepositoryProvider.get());
  }

  public static ChangePathViewModel_Factory create(
      Provider<PathRepository> pathRepositoryProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    return new ChangePathViewModel_Factory(pathRepositoryProvider, playRepositoryProvider, contentfulRepositoryProvider);
  }

  public static ChangePathViewModel newInstance(PathRepository pathRepository,
      PlayRepository playRepository, ContentfulRepository contentfulRepository) {
    return new ChangePathViewModel(pathRepository, playRepository, contentfulRepository);
  }
}
