/*
 * Supplies RemoteActivityDataSource objects for dependency injection. Each get call takes an
 * HttpClient from the provider and passes it to the constructor, while newInstance takes the
 * client directly.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RemoteActivityDataSource_Factory implements Factory<RemoteActivityDataSource> {
  private final Provider<HttpClient> clientProvider;

  public RemoteActivityDataSource_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteActivityDataSource get() {
    // The provider is asked again on each call, so this factory caches nothing.
    return newInstance(clientProvider.get());
  }

  public static RemoteActivityDataSource_Factory create(Provider<HttpClient> clientProvider) {
    return new RemoteActivityDataSource_Factory(clientProvider);
  }

  public static RemoteActivityDataSource newInstance(HttpClient client) {
    return new RemoteActivityDataSource(client);
  }
}
