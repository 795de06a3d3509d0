/*
 * Builds DefaultLocationRepository objects for Dagger around a LocationDataSource. The factory
 * stores the provider, and get() resolves it on each call before newInstance runs the constructor.
 * Each call yields a new repository, whether or not the data source itself is shared.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.play.data.datasource.LocationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultLocationRepository_Factory implements Factory<DefaultLocationRepository> {
  private final Provider<LocationDataSource> locationDataSourceProvider;

  public DefaultLocationRepository_Factory(
      Provider<LocationDataSource> locationDataSourceProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public DefaultLocationRepository get() {
    return newInstance(locationDataSourceProvider.get());
  }

  public static DefaultLocationRepository_Factory create(
      Provider<LocationDataSource> locationDataSourceProvider) {
    return new DefaultLocationRepository_Factory(locationDataSourceProvider);
  }

  // A static path that takes a ready data source, for callers that need no provider.
  public static DefaultLocationRepository newInstance(LocationDataSource locationDataSource) {
    return new DefaultLocationRepository(locationDataSource);
  }
}
