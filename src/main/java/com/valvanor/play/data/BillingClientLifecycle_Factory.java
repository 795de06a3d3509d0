/*
 * Builds BillingClientLifecycle objects for dependency injection from an application Context and a
 * CoroutineScope. The factory keeps two providers, and each get call reads a value from both and
 * passes them to the constructor. create wraps the providers into a factory, and newInstance
 * builds the object straight from plain values without any providers.
 */
package com.valvanor.play.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BillingClientLifecycle_Factory implements Factory<BillingClientLifecycle> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public BillingClientLifecycle_Factory(Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    // The providers are read again on every call, so the factory itself holds no instance; whether
    // the scope or context is shared depends on the providers.
    return newInstance(applicationContextProvider.get(), externalScopeProvider.get());
  }

  public static BillingClientLifecycle_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new BillingClientLifecycle_Factory(applicationContextProvider, externalScopeProvider);
  }

  public static BillingClientLifecycle newInstance(Context applicationContext,
      CoroutineScope externalScope) {
    return new BillingClientLifecycle(applicationContext, externalScope);
  }
}
