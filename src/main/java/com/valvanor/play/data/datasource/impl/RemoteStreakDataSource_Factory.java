package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Supplies a RemoteStreakDataSource. Each get() call builds a new one around the current
 * HttpClient provider value.
 */
public final class RemoteStreakDataSource_Factory implements Factory<RemoteStreakDataSource> {
  private final Provider<HttpClient> clientProvider;

  public RemoteStreakDataSource_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteStreakDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static RemoteStreakDataSource_Factory create(Provider<HttpClient> clientProvider) {
    return new RemoteStreakDataSource_Factory(clientProvider);
  }

  public static RemoteStreakDataSource newInstance(HttpClient client) {
    return new RemoteStreakDataSource(client);
  }
}
