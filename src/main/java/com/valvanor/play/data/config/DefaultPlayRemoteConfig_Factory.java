/*
 * Supplies DefaultPlayRemoteConfig objects, which need no dependencies; every get call builds a
 * new config.
 */
package com.valvanor.play.data.config;

import dagger.internal.Factory;

public final class DefaultPlayRemoteConfig_Factory implements Factory<DefaultPlayRemoteConfig> {
  @Override
  public DefaultPlayRemoteConfig get() {
    return newInstance();
  }

  public static DefaultPlayRemoteConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPlayRemoteConfig newInstance() {
    return new DefaultPlayRemoteConfig();
  }

  /**
   * Holds the one shared factory, created on the first call to create because nested class loading
   * is deferred.
   */
  private static final class InstanceHolder {
    private static final DefaultPlayRemoteConfig_Factory INSTANCE = new DefaultPlayRemoteConfig_Factory();
  }
}
