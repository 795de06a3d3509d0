/*
 * Supplies RemoteFeatureDataSource objects built from a Contentful CDAClient and a coroutine
 * dispatcher, and both are read from providers on every get call. newInstance takes the two values
 * directly.
 */
package com.valvanor.play.data.datasource.impl;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteFeatureDataSource_Factory implements Factory<RemoteFeatureDataSource> {
  private final Provider<CDAClient> clientProvider;

  /**
   * Dispatcher handed to the data source under the name ioDispatcher; the binding behind this
   * provider decides which threads run its work.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RemoteFeatureDataSource_Factory(Provider<CDAClient> clientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clientProvider = clientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RemoteFeatureDataSource get() {
    // The client comes first and the dispatcher second, matching the constructor.
    return newInstance(clientProvider.get(), ioDispatcherProvider.get());
  }

  public static RemoteFeatureDataSource_Factory create(Provider<CDAClient> clientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RemoteFeatureDataSource_Factory(clientProvider, ioDispatcherProvider);
  }

  public static RemoteFeatureDataSource newInstance(CDAClient client,
      CoroutineDispatcher ioDispatcher) {
    return new RemoteFeatureDataSource(client, ioDispatcher);
  }
}
