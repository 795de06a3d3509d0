/*
 * Supplies RemoteChordDataSource objects built from an HttpClient and a base URL string. Each
 * value is read from its own provider on every get call, and newInstance takes both values
 * directly.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RemoteChordDataSource_Factory implements Factory<RemoteChordDataSource> {
  private final Provider<HttpClient> clientProvider;

  /**
   * Supplies the base URL that is passed as the second constructor argument.
   */
  private final Provider<String> baseUrlProvider;

  public RemoteChordDataSource_Factory(Provider<HttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RemoteChordDataSource get() {
    // Both providers are read on each call, so a newly provided base URL reaches only the data
    // sources built after it.
    return newInstance(clientProvider.get(), baseUrlProvider.get());
  }

  public static RemoteChordDataSource_Factory create(Provider<HttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new RemoteChordDataSource_Factory(clientProvider, baseUrlProvider);
  }

  public static RemoteChordDataSource newInstance(HttpClient client, String baseUrl) {
    return new RemoteChordDataSource(client, baseUrl);
  }
}
