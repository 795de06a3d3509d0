/*
 * Supplies RemoteCollectionDataSource objects for dependency injection. Every get call builds a
 * new data source around the HttpClient its provider returns, and newInstance does the same from a
 * client already in hand.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RemoteCollectionDataSource_Factory implements Factory<RemoteCollectionDataSource> {
  private final Provider<HttpClient> clientProvider;

  public RemoteCollectionDataSource_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteCollectionDataSource get() {
    // No instance is kept, so reuse is up to the scope of the binding.
    return newInstance(clientProvider.get());
  }

  public static RemoteCollectionDataSource_Factory create(Provider<HttpClient> clientProvider) {
    return new RemoteCollectionDataSource_Factory(clientProvider);
  }

  public static RemoteCollectionDataSource newInstance(HttpClient client) {
    return new RemoteCollectionDataSource(client);
  }
}
