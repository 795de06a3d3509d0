/*
 * Supplies RemoteFavoriteDataSource objects for dependency injection. Each get call builds a data
 * source around the HttpClient from the provider, and newInstance skips the provider and takes a
 * client directly.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RemoteFavoriteDataSource_Factory implements Factory<RemoteFavoriteDataSource> {
  private final Provider<HttpClient> clientProvider;

  public RemoteFavoriteDataSource_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteFavoriteDataSource get() {
    // The provider is read each time, so clients are shared only if the provider shares them.
    return newInstance(clientProvider.get());
  }

  public static RemoteFavoriteDataSource_Factory create(Provider<HttpClient> clientProvider) {
    return new RemoteFavoriteDataSource_Factory(clientProvider);
  }

  public static RemoteFavoriteDataSource newInstance(HttpClient client) {
    return new RemoteFavoriteDataSource(client);
  }
}
