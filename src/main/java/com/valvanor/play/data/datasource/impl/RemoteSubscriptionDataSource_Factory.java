/*
 * Supplies RemoteSubscriptionDataSource objects built from two HttpClient instances, a base URL,
 * an assets URL and a kotlinx Json instance. Each get call reads all five providers and passes
 * their values in constructor order to build a new data source.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class RemoteSubscriptionDataSource_Factory implements Factory<RemoteSubscriptionDataSource> {
  private final Provider<HttpClient> clientProvider;

  /**
   * Second HttpClient, passed as gqlClient; it has the same type as clientProvider, so the two are
   * told apart only by position.
   */
  private final Provider<HttpClient> gqlClientProvider;

  private final Provider<String> baseUrlProvider;

  /**
   * baseUrlProvider and assetsUrlProvider are both String providers, so swapping them in create
   * would still compile and give each URL to the other's parameter.
   */
  private final Provider<String> assetsUrlProvider;

  private final Provider<Json> jsonProvider;

  public RemoteSubscriptionDataSource_Factory(Provider<HttpClient> clientProvider,
      Provider<HttpClient> gqlClientProvider, Provider<String> baseUrlProvider,
      Provider<String> assetsUrlProvider, Provider<Json> jsonProvider) {
    this.clientProvider = clientProvider;
    this.gqlClientProvider = gqlClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.assetsUrlProvider = assetsUrlProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RemoteSubscriptionDataSource get() {
    return newInstance(clientProvider.get(), gqlClientProvider.get(), baseUrlProvider.get(), assetsUrlProvider.get(), jsonProvider.get());
  }

  public static RemoteSubscriptionDataSource_Factory create(Provider<HttpClient> clientProvider,
      Provider<HttpClient> gqlClientProvider, Provider<String> baseUrlProvider,
      Provider<String> assetsUrlProvider, Provider<Json> jsonProvider) {
    return new RemoteSubscriptionDataSource_Factory(clientProvider, gqlClientProvider, baseUrlProvider, assetsUrlProvider, jsonProvider);
  }

  public static RemoteSubscriptionDataSource newInstance(HttpClient client, HttpClient gqlClient,
      String baseUrl, String assetsUrl, Json json) {
    return new RemoteSubscriptionDataSource(client, gqlClient, baseUrl, assetsUrl, json);
  }
}
