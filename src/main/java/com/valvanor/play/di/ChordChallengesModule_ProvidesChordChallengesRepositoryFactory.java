/*
 * Builds a ChordChallengesRepository on each get from a ChordChallengesDataSource, which it
 * resolves from chordChallengesDataSourceProvider and passes to
 * ChordChallengesModule.INSTANCE.providesChordChallengesRepository. Because the data source is
 * fetched at call time, the repository wraps whichever instance that provider yields at that
 * moment.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.ChordChallengesDataSource;
import com.valvanor.play.data.repository.ChordChallengesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChordChallengesModule_ProvidesChordChallengesRepositoryFactory implements Factory<ChordChallengesRepository> {
  /**
   * A Provider, not the data source itself, so building the factory does not build a data source.
   */
  private final Provider<ChordChallengesDataSource> chordChallengesDataSourceProvider;

  public ChordChallengesModule_ProvidesChordChallengesRepositoryFactory(Provider<ChordChallengesDataSource> chordChallengesDataSourceProvider) {
    this.chordChallengesDataSourceProvider = chordChallengesDataSourceProvider;
  }

  @Override
  public ChordChallengesRepository get() {
    return providesChordChallengesRepository(chordChallengesDataSourceProvider.get());
  }

  public static ChordChallengesModule_ProvidesChordChallengesRepositoryFactory create(Provider<ChordChallengesDataSource> chordChallengesDataSourceProvider) {
    return new ChordChallengesModule_ProvidesChordChallengesRepositoryFactory(chordChallengesDataSourceProvider);
  }

  /**
   * Static form for callers that already hold the data source; a null repository from the module
   * throws here.
   */
  public static ChordChallengesRepository providesChordChallengesRepository(ChordChallengesDataSource chordChallengesDataSource) {
    return Preconditions.checkNotNullFromProvides(ChordChallengesModule.INSTANCE.providesChordChallengesRepository(chordChallengesDataSource));
  }
}
