/*
 * Supplies RemoteLocationDataSource objects, which take no dependencies; every get call builds a
 * new one.
 */
package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

public final class RemoteLocationDataSource_Factory implements Factory<RemoteLocationDataSource> {
  @Override
  public RemoteLocationDataSource get() {
    return newInstance();
  }

  public static RemoteLocationDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteLocationDataSource newInstance() {
    return new RemoteLocationDataSource();
  }

  /**
   * Holds one shared factory instance, created on the first call to create, since the factory has
   * no state.
   */
  private static final class InstanceHolder {
    private static final RemoteLocationDataSource_Factory INSTANCE = new RemoteLocationDataSource_Factory();
  }
}
