/*
 * Builds a new PlanCardStateMapper on each get call. get takes one Context and one
 * PlayRemoteConfig from the stored providers and passes them to newInstance, which calls the
 * mapper's constructor. create only wraps the two providers, so nothing is fetched until get runs.
 */
package com.valvanor.play.ui.plans.domain;

import android.content.Context;

import com.valvanor.play.data.config.PlayRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanCardStateMapper_Factory implements Factory<PlanCardStateMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  public PlanCardStateMapper_Factory(Provider<Context> contextProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PlanCardStateMapper get() {
    // Providers are read in constructor order, context first and then remote config, and both are
    // read again on every call.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static PlanCardStateMapper_Factory create(Provider<Context> contextProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider) {
    return new PlanCardStateMapper_Factory(contextProvider, remoteConfigProvider);
  }

  public static PlanCardStateMapper newInstance(Context context, PlayRemoteConfig remoteConfig) {
    return new PlanCardStateMapper(context, remoteConfig);
  }
}
