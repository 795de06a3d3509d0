/*
 * Builds a HitsSearcher on each get by resolving a Context from contextProvider and handing it to
 * AppModule.INSTANCE.provideSearcher. Nothing is cached here, so every get calls the module method
 * again.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearcherFactory implements Factory<HitsSearcher> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSearcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HitsSearcher get() {
    return provideSearcher(contextProvider.get());
  }

  public static AppModule_ProvideSearcherFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSearcherFactory(contextProvider);
  }

  /**
   * Static form for callers that already have a Context; a null searcher from the module throws
   * here.
   */
  public static HitsSearcher provideSearcher(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSearcher(context));
  }
}
