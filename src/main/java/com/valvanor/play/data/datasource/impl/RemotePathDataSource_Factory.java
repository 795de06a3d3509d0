/*
 * Supplies RemotePathDataSource objects that need both a Ktor HttpClient and a Contentful
 * CDAClient, each read from its own provider on every get call. create wraps the two providers,
 * and newInstance builds directly from the values.
 */
package com.valvanor.play.data.datasource.impl;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RemotePathDataSource_Factory implements Factory<RemotePathDataSource> {
  private final Provider<HttpClient> clientProvider;

  /**
   * Separate provider for the Contentful client, which is passed as the second constructor
   * argument after the HTTP client.
   */
  private final Provider<CDAClient> contentfulClientProvider;

  public RemotePathDataSource_Factory(Provider<HttpClient> clientProvider,
      Provider<CDAClient> contentfulClientProvider) {
    this.clientProvider = clientProvider;
    this.contentfulClientProvider = contentfulClientProvider;
  }

  @Override
  public RemotePathDataSource get() {
    return newInstance(clientProvider.get(), contentfulClientProvider.get());
  }

  public static RemotePathDataSource_Factory create(Provider<HttpClient> clientProvider,
      Provider<CDAClient> contentfulClientProvider) {
    return new RemotePathDataSource_Factory(clientProvider, contentfulClientProvider);
  }

  public static RemotePathDataSource newInstance(HttpClient client, CDAClient contentfulClient) {
    return new RemotePathDataSource(client, contentfulClient);
  }
}
