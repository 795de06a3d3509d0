/*
 * Supplies a ChordDataSource by pulling an HttpClient and a Context from their providers and
 * passing them to DataSourceModule.INSTANCE.providesChordDataSource. The get() method only
 * resolves the providers, and the static method does the build and the null check.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.datasource.ChordDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesChordDataSourceFactory implements Factory<ChordDataSource> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvidesChordDataSourceFactory(Provider<HttpClient> clientProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChordDataSource get() {
    // Each call resolves both providers again, HttpClient before Context, and asks the module for
    // a fresh result, because this factory holds no instance.
    return providesChordDataSource(clientProvider.get(), contextProvider.get());
  }

  public static DataSourceModule_ProvidesChordDataSourceFactory create(Provider<HttpClient> clientProvider, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidesChordDataSourceFactory(clientProvider, contextProvider);
  }

  public static ChordDataSource providesChordDataSource(HttpClient client, Context context) {
    // checkNotNullFromProvides throws if the module method returns null and otherwise returns its
    // value unchanged.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providesChordDataSource(client, context));
  }
}
