/*
 * Fills the analytics field of an existing MainActions with the FCAnalytics its Provider returns,
 * rather than constructing the object. injectMembers resolves the provider and delegates to the
 * static injectAnalytics, which assigns the field directly, so that field cannot be private.
 */
package com.valvanor.fcsdk.ui;

import com.valvanor.fcsdk.analytics.FCAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActions_MembersInjector implements MembersInjector<MainActions> {
  private final Provider<FCAnalytics> analyticsProvider;

  public MainActions_MembersInjector(Provider<FCAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActions> create(Provider<FCAnalytics> analyticsProvider) {
    return new MainActions_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MainActions instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(MainActions instance, FCAnalytics analytics) {
    instance.analytics = analytics;
  }
}
