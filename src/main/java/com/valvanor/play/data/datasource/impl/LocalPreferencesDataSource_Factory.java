/*
 * Supplies LocalPreferencesDataSource objects for dependency injection by passing the DataStore of
 * Preferences taken from its provider to the constructor. Each get call builds a new data source.
 * create wraps a provider into a factory, and newInstance builds directly from a DataStore.
 */
package com.valvanor.play.data.datasource.impl;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPreferencesDataSource_Factory implements Factory<LocalPreferencesDataSource> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public LocalPreferencesDataSource_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocalPreferencesDataSource get() {
    // The provider decides whether every data source built here shares one DataStore.
    return newInstance(dataStoreProvider.get());
  }

  public static LocalPreferencesDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LocalPreferencesDataSource_Factory(dataStoreProvider);
  }

  public static LocalPreferencesDataSource newInstance(DataStore<Preferences> dataStore) {
    return new LocalPreferencesDataSource(dataStore);
  }
}
