/*
 * Supplies RemotePlayDataSource objects built from an HttpClient and three URL strings, named for
 * the play API, the fc API and the Segment API. Each get call reads all four providers and builds
 * a new data source.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RemotePlayDataSource_Factory implements Factory<RemotePlayDataSource> {
  private final Provider<HttpClient> clientProvider;

  /**
   * All three URL providers have the type Provider of String, so the compiler cannot catch a
   * swapped order. The constructor, create and newInstance all take them in the order play, fc,
   * then segment.
   */
  private final Provider<String> playApiUrlProvider;

  private final Provider<String> fcApiUrlProvider;

  private final Provider<String> segmentApiUrlProvider;

  public RemotePlayDataSource_Factory(Provider<HttpClient> clientProvider,
      Provider<String> playApiUrlProvider, Provider<String> fcApiUrlProvider,
      Provider<String> segmentApiUrlProvider) {
    this.clientProvider = clientProvider;
    this.playApiUrlProvider = playApiUrlProvider;
    this.fcApiUrlProvider = fcApiUrlProvider;
    this.segmentApiUrlProvider = segmentApiUrlProvider;
  }

  @Override
  public RemotePlayDataSource get() {
    return newInstance(clientProvider.get(), playApiUrlProvider.get(), fcApiUrlProvider.get(), segmentApiUrlProvider.get());
  }

  public static RemotePlayDataSource_Factory create(Provider<HttpClient> clientProvider,
      Provider<String> playApiUrlProvider, Provider<String> fcApiUrlProvider,
      Provider<String> segmentApiUrlProvider) {
    return new RemotePlayDataSource_Factory(clientProvider, playApiUrlProvider, fcApiUrlProvider, segmentApiUrlProvider);
  }

  public static RemotePlayDataSource newInstance(HttpClient client, String playApiUrl,
      String fcApiUrl, String segmentApiUrl) {
    return new RemotePlayDataSource(client, playApiUrl, fcApiUrl, segmentApiUrl);
  }
}
