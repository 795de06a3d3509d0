/*
 * Supplies a SongRepository built from a PlayDataSource by
 * RepositoryModule.INSTANCE.providesSongRepository. The same PlayDataSource type also feeds the
 * PlayRepository factory, and whether the two get one shared instance depends on how that provider
 * is bound.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.PlayDataSource;
import com.valvanor.play.data.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSongRepositoryFactory implements Factory<SongRepository> {
  private final Provider<PlayDataSource> playDataSourceProvider;

  public RepositoryModule_ProvidesSongRepositoryFactory(Provider<PlayDataSource> playDataSourceProvider) {
    this.playDataSourceProvider = playDataSourceProvider;
  }

  @Override
  public SongRepository get() {
    // The PlayDataSource provider is resolved on every call, and nothing is cached here.
    return providesSongRepository(playDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesSongRepositoryFactory create(Provider<PlayDataSource> playDataSourceProvider) {
    return new RepositoryModule_ProvidesSongRepositoryFactory(playDataSourceProvider);
  }

  public static SongRepository providesSongRepository(PlayDataSource playDataSource) {
    // A null return from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSongRepository(playDataSource));
  }
}
