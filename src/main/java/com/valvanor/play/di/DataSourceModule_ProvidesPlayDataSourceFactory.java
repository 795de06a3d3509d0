/*
 * Supplies the PlayDataSource by resolving an HttpClient and a Context and handing them to
 * DataSourceModule.INSTANCE.providesPlayDataSource. The static method can be called without a
 * factory object when both inputs are already at hand.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.datasource.PlayDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesPlayDataSourceFactory implements Factory<PlayDataSource> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvidesPlayDataSourceFactory(Provider<HttpClient> clientProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayDataSource get() {
    // Arguments are evaluated left to right, so the HttpClient provider runs before the Context
    // provider on every call, and no result is kept between calls.
    return providesPlayDataSource(clientProvider.get(), contextProvider.get());
  }

  public static DataSourceModule_ProvidesPlayDataSourceFactory create(Provider<HttpClient> clientProvider, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidesPlayDataSourceFactory(clientProvider, contextProvider);
  }

  public static PlayDataSource providesPlayDataSource(HttpClient client, Context context) {
    // If the module returns null, an exception is thrown here, so callers of get() never see a
    // null data source.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providesPlayDataSource(client, context));
  }
}
