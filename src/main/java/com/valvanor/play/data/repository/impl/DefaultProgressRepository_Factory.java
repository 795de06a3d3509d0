/*
 * Builds DefaultProgressRepository objects for Dagger from a ProgressDataSource and a
 * CoroutineScope. get() resolves the data-source provider first and the scope provider second,
 * then passes both to newInstance, which calls the constructor. Each get() makes a new repository.
 * How long the work run by the repository can last is tied to whichever scope object the provider
 * supplies.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.play.data.datasource.ProgressDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "nullness:initialization.field.uninitialized",
    "deprecation"
})
public final class DefaultProgressRepository_Factory implements Factory<DefaultProgressRepository> {
  private final Provider<ProgressDataSource> progressDataSourceProvider;

  // Resolved again on every get(), so repositories share one scope only if this provider returns
  // the same instance.
  private final Provider<CoroutineScope> externalScopeProvider;

  public DefaultProgressRepository_Factory(
      Provider<ProgressDataSource> progressDataSourceProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.progressDataSourceProvider = progressDataSourceProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public DefaultProgressRepository get() {
    return newInstance(progressDataSourceProvider.get(), externalScopeProvider.get());
  }

  public static DefaultProgressRepository_Factory create(
      Provider<ProgressDataSource> progressDataSourceProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new DefaultProgressRepository_Factory(progressDataSourceProvider, externalScopeProvider);
  }

  // The nullness suppression covers the constructor call. Neither argument is checked here, so a
  // null value is passed straight through.
  @SuppressWarnings("nullness")
  public static DefaultProgressRepository newInstance(ProgressDataSource progressDataSource,
      CoroutineScope externalScope) {
    return new DefaultProgressRepository(progressDataSource, externalScope);
  }
}
