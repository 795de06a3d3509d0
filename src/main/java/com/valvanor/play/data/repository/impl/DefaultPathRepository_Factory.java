/*
 * Creates DefaultPathRepository objects for Dagger from a provider of PathDataSource. get()
 * resolves the provider and forwards the value to newInstance, which calls the constructor, so
 * every get() returns a separate repository.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.play.data.datasource.PathDataSource;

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
public final class DefaultPathRepository_Factory implements Factory<DefaultPathRepository> {
  private final Provider<PathDataSource> pathDataSourceProvider;

  public DefaultPathRepository_Factory(Provider<PathDataSource> pathDataSourceProvider) {
    this.pathDataSourceProvider = pathDataSourceProvider;
  }

  @Override
  public DefaultPathRepository get() {
    return newInstance(pathDataSourceProvider.get());
  }

  // create only stores the provider; the data source is first fetched when get() is called.
  public static DefaultPathRepository_Factory create(
      Provider<PathDataSource> pathDataSourceProvider) {
    return new DefaultPathRepository_Factory(pathDataSourceProvider);
  }

  public static DefaultPathRepository newInstance(PathDataSource pathDataSource) {
    return new DefaultPathRepository(pathDataSource);
  }
}
