/*
 * Supplies a LocationDataSource from UserModule.INSTANCE.provideLocationDataSource, with a null
 * check. The factory takes no inputs, so create() hands out one shared factory object.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.LocationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLocationDataSourceFactory implements Factory<LocationDataSource> {
  @Override
  public LocationDataSource get() {
    return provideLocationDataSource();
  }

  public static UserModule_ProvideLocationDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDataSource provideLocationDataSource() {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideLocationDataSource());
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so the shared
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final UserModule_ProvideLocationDataSourceFactory INSTANCE = new UserModule_ProvideLocationDataSourceFactory();
  }
}
