/*
 * Builds DefaultActivityRepository objects for Dagger from a provider of ActivityDataSource. get()
 * resolves the provider on each call and passes the result to newInstance, which runs the
 * constructor. Every call therefore returns a new repository, while the data source may be shared
 * depending on what the provider returns.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.play.data.datasource.ActivityDataSource;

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
public final class DefaultActivityRepository_Factory implements Factory<DefaultActivityRepository> {
  private final Provider<ActivityDataSource> activityDataSourceProvider;

  public DefaultActivityRepository_Factory(
      Provider<ActivityDataSource> activityDataSourceProvider) {
    this.activityDataSourceProvider = activityDataSourceProvider;
  }

  @Override
  public DefaultActivityRepository get() {
    return newInstance(activityDataSourceProvider.get());
  }

  public static DefaultActivityRepository_Factory create(
      Provider<ActivityDataSource> activityDataSourceProvider) {
    return new DefaultActivityRepository_Factory(activityDataSourceProvider);
  }

  // Callers already holding a data source can build a repository here without going through a
  // provider.
  public static DefaultActivityRepository newInstance(ActivityDataSource activityDataSource) {
    return new DefaultActivityRepository(activityDataSource);
  }
}
