/*
 * Builds a HitsSearcher on each get from a Context, like the plain searcher factory, but through
 * AppModule.INSTANCE.provideSearcherWithQuery instead of provideSearcher, so the two factories can
 * yield differently set up searchers of the same type.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearcherWithQueryFactory implements Factory<HitsSearcher> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSearcherWithQueryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HitsSearcher get() {
    return provideSearcherWithQuery(contextProvider.get());
  }

  public static AppModule_ProvideSearcherWithQueryFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSearcherWithQueryFactory(contextProvider);
  }

  /**
   * Static form that takes the Context directly; a null result from the module method throws here.
   */
  public static HitsSearcher provideSearcherWithQuery(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSearcherWithQuery(context));
  }
}
