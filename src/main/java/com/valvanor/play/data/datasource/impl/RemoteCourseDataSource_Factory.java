/*
 * Supplies RemoteCourseDataSource objects for dependency injection. Each get call reads an
 * HttpClient from the provider and hands it to the constructor, and create only wraps a provider
 * into a factory.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RemoteCourseDataSource_Factory implements Factory<RemoteCourseDataSource> {
  private final Provider<HttpClient> clientProvider;

  public RemoteCourseDataSource_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteCourseDataSource get() {
    // A new data source is built on every call, and none is cached here.
    return newInstance(clientProvider.get());
  }

  public static RemoteCourseDataSource_Factory create(Provider<HttpClient> clientProvider) {
    return new RemoteCourseDataSource_Factory(clientProvider);
  }

  public static RemoteCourseDataSource newInstance(HttpClient client) {
    return new RemoteCourseDataSource(client);
  }
}
