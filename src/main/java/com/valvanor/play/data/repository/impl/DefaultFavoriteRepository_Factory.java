/*
 * Creates DefaultFavoriteRepository objects for Dagger from a provider of FavoriteDataSource. Each
 * get() resolves the provider once and passes the value through newInstance to the constructor, so
 * no repository instance is reused by this factory.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.play.data.datasource.FavoriteDataSource;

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
public final class DefaultFavoriteRepository_Factory implements Factory<DefaultFavoriteRepository> {
  private final Provider<FavoriteDataSource> dataSourceProvider;

  public DefaultFavoriteRepository_Factory(Provider<FavoriteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DefaultFavoriteRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  // create only wraps the provider, and nothing is resolved until get() runs.
  public static DefaultFavoriteRepository_Factory create(
      Provider<FavoriteDataSource> dataSourceProvider) {
    return new DefaultFavoriteRepository_Factory(dataSourceProvider);
  }

  public static DefaultFavoriteRepository newInstance(FavoriteDataSource dataSource) {
    return new DefaultFavoriteRepository(dataSource);
  }
}
