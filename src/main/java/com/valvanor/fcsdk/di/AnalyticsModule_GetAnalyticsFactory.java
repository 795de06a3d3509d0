/*
 * Supplies FCAnalytics to dependency injection by calling AnalyticsModule.getAnalytics with a
 * Context taken from the Provider on each get. The static getAnalytics rejects a null result, so a
 * module that returns null fails at injection time with a NullPointerException carrying the
 * message below.
 */
package com.valvanor.fcsdk.di;

import android.content.Context;

import com.valvanor.fcsdk.analytics.FCAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetAnalyticsFactory implements Factory<FCAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_GetAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FCAnalytics get() {
    return getAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_GetAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_GetAnalyticsFactory(module, contextProvider);
  }

  public static FCAnalytics getAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
