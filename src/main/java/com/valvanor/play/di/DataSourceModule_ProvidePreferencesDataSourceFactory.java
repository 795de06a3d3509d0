/*
 * Builds a PreferencesDataSource on each get by resolving a Context from contextProvider and
 * handing it to DataSourceModule.INSTANCE.providePreferencesDataSource. Only the provider is
 * stored, so every get calls the module method again with a Context resolved at that moment.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.datasource.PreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  /**
   * Held as a Provider so that the Context is looked up only when get runs.
   */
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvidePreferencesDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providePreferencesDataSource(contextProvider.get());
  }

  public static DataSourceModule_ProvidePreferencesDataSourceFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidePreferencesDataSourceFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; checkNotNullFromProvides throws if the
   * module returns null.
   */
  public static PreferencesDataSource providePreferencesDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePreferencesDataSource(context));
  }
}
