/*
 * Builds a HomeShopRailDataSource on each get by resolving an HttpClient from clientProvider and
 * passing it to DataSourceModule.INSTANCE.provideHomeShopRailDataSource. The data source gets
 * whichever client that provider yields when get runs, and this factory keeps no client itself.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.HomeShopRailDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class DataSourceModule_ProvideHomeShopRailDataSourceFactory implements Factory<HomeShopRailDataSource> {
  /**
   * A Provider rather than an HttpClient, so no client is requested until get runs.
   */
  private final Provider<HttpClient> clientProvider;

  public DataSourceModule_ProvideHomeShopRailDataSourceFactory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HomeShopRailDataSource get() {
    return provideHomeShopRailDataSource(clientProvider.get());
  }

  public static DataSourceModule_ProvideHomeShopRailDataSourceFactory create(Provider<HttpClient> clientProvider) {
    return new DataSourceModule_ProvideHomeShopRailDataSourceFactory(clientProvider);
  }

  /**
   * Static form for callers that already hold an HttpClient; a null data source from the module
   * throws here.
   */
  public static HomeShopRailDataSource provideHomeShopRailDataSource(HttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideHomeShopRailDataSource(client));
  }
}
