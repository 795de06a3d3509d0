/*
 * Supplies a PlayRemoteConfig from AppModule.INSTANCE.providePlayRemoteConfig, a method without
 * inputs, so one shared factory serves every caller and each get calls the module again.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.config.PlayRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePlayRemoteConfigFactory implements Factory<PlayRemoteConfig> {
  @Override
  public PlayRemoteConfig get() {
    return providePlayRemoteConfig();
  }

  public static AppModule_ProvidePlayRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when the module method yields null, so callers never get a
   * null config.
   */
  public static PlayRemoteConfig providePlayRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlayRemoteConfig());
  }

  /**
   * Lazily holds the factory instance that create() returns.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidePlayRemoteConfigFactory INSTANCE = new AppModule_ProvidePlayRemoteConfigFactory();
  }
}
