/*
 * Supplies a ChordRepository by handing a ChordDataSource to
 * RepositoryModule.INSTANCE.providesChordRepository. The data source is taken from its provider
 * only when get() runs.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.ChordDataSource;
import com.valvanor.play.data.repository.ChordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChordRepositoryFactory implements Factory<ChordRepository> {
  private final Provider<ChordDataSource> chordDataSourceProvider;

  public RepositoryModule_ProvidesChordRepositoryFactory(Provider<ChordDataSource> chordDataSourceProvider) {
    this.chordDataSourceProvider = chordDataSourceProvider;
  }

  @Override
  public ChordRepository get() {
    // Every call resolves the data source again and reaches the module method, because nothing is
    // cached here.
    return providesChordRepository(chordDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesChordRepositoryFactory create(Provider<ChordDataSource> chordDataSourceProvider) {
    return new RepositoryModule_ProvidesChordRepositoryFactory(chordDataSourceProvider);
  }

  public static ChordRepository providesChordRepository(ChordDataSource chordDataSource) {
    // A null repository from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesChordRepository(chordDataSource));
  }
}
