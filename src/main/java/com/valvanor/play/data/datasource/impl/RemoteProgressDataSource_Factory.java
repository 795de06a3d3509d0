package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Supplies a RemoteProgressDataSource. Each get() call builds a new one around the current
 * HttpClient provider value.
 */
public final class RemoteProgressDataSource_Factory implements Factory<RemoteProgressDataSource> {
  private final Provider<HttpClient> clientProvider;

  public RemoteProgressDataSource_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteProgressDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static RemoteProgressDataSource_Factory create(Provider<HttpClient> clientProvider) {
    return new RemoteProgressDataSource_Factory(clientProvider);
  }

  public static RemoteProgressDataSource newInstance(HttpClient client) {
    return new RemoteProgressDataSource(client);
  }
}
