/*
 * Supplies RemoteFeedbackDataSource objects for dependency injection. Each get call takes an
 * HttpClient from the provider and builds a new data source with it, and newInstance accepts the
 * client directly.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RemoteFeedbackDataSource_Factory implements Factory<RemoteFeedbackDataSource> {
  private final Provider<HttpClient> clientProvider;

  public RemoteFeedbackDataSource_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteFeedbackDataSource get() {
    // Nothing is cached, so every call returns a distinct data source.
    return newInstance(clientProvider.get());
  }

  public static RemoteFeedbackDataSource_Factory create(Provider<HttpClient> clientProvider) {
    return new RemoteFeedbackDataSource_Factory(clientProvider);
  }

  public static RemoteFeedbackDataSource newInstance(HttpClient client) {
    return new RemoteFeedbackDataSource(client);
  }
}
