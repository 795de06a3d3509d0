/*
 * Creates a BillingClientLifecycle on each get by resolving a Context from contextProvider and
 * handing it to BillingModule.INSTANCE.providesBillingClientLifecycle, unlike the AppModule
 * factories beside it. The factory stores only the provider and caches no lifecycle object itself.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.BillingClientLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidesBillingClientLifecycleFactory implements Factory<BillingClientLifecycle> {
  private final Provider<Context> contextProvider;

  public BillingModule_ProvidesBillingClientLifecycleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    return providesBillingClientLifecycle(contextProvider.get());
  }

  public static BillingModule_ProvidesBillingClientLifecycleFactory create(Provider<Context> contextProvider) {
    return new BillingModule_ProvidesBillingClientLifecycleFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; checkNotNullFromProvides throws if the
   * billing module returns null.
   */
  public static BillingClientLifecycle providesBillingClientLifecycle(Context context) {
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.providesBillingClientLifecycle(context));
  }
}
