/*
 * Supplies DefaultContentfulRepository objects to Dagger, each built around a FeatureDataSource.
 * The factory keeps only the provider. get() resolves it and hands the result to newInstance,
 * which calls the constructor, so each get() returns a fresh repository.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.play.data.datasource.FeatureDataSource;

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
public final class DefaultContentfulRepository_Factory implements Factory<DefaultContentfulRepository> {
  private final Provider<FeatureDataSource> dataSourceProvider;

  public DefaultContentfulRepository_Factory(Provider<FeatureDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DefaultContentfulRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  // create only wraps the provider and resolves nothing, so any provider failure shows up at the
  // first get().
  public static DefaultContentfulRepository_Factory create(
      Provider<FeatureDataSource> dataSourceProvider) {
    return new DefaultContentfulRepository_Factory(dataSourceProvider);
  }

  public static DefaultContentfulRepository newInstance(FeatureDataSource dataSource) {
    return new DefaultContentfulRepository(dataSource);
  }
}
