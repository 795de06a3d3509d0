/*
 * Supplies an ArticleDataSource by taking an HttpClient and an Android Context from their
 * providers and passing both to DataSourceModule.INSTANCE. The instance get() and the static
 * providesArticleDataSource follow one path, so code that already holds both objects can call the
 * static method directly.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.datasource.ArticleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesArticleDataSourceFactory implements Factory<ArticleDataSource> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvidesArticleDataSourceFactory(Provider<HttpClient> clientProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleDataSource get() {
    // Both providers are resolved on every call, client first and then context, and nothing is
    // cached in this class.
    return providesArticleDataSource(clientProvider.get(), contextProvider.get());
  }

  public static DataSourceModule_ProvidesArticleDataSourceFactory create(Provider<HttpClient> clientProvider, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidesArticleDataSourceFactory(clientProvider, contextProvider);
  }

  public static ArticleDataSource providesArticleDataSource(HttpClient client, Context context) {
    // A null return from the module method raises an exception here, so no null enters the graph.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providesArticleDataSource(client, context));
  }
}
