/*
 * Supplies a ChordChallengesDataSource by resolving a Context from contextProvider on each get and
 * passing it to ChordChallengesModule.INSTANCE.providesChordChallengesDataSource. The repository
 * factory in the same module takes the data source this one produces as its input.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.datasource.ChordChallengesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChordChallengesModule_ProvidesChordChallengesDataSourceFactory implements Factory<ChordChallengesDataSource> {
  /**
   * Held as a Provider so that the Context is fetched only when get runs.
   */
  private final Provider<Context> contextProvider;

  public ChordChallengesModule_ProvidesChordChallengesDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChordChallengesDataSource get() {
    return providesChordChallengesDataSource(contextProvider.get());
  }

  public static ChordChallengesModule_ProvidesChordChallengesDataSourceFactory create(Provider<Context> contextProvider) {
    return new ChordChallengesModule_ProvidesChordChallengesDataSourceFactory(contextProvider);
  }

  /**
   * Static form for callers with a Context; a null data source from the module throws here instead
   * of reaching the repository.
   */
  public static ChordChallengesDataSource providesChordChallengesDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(ChordChallengesModule.INSTANCE.providesChordChallengesDataSource(context));
  }
}
