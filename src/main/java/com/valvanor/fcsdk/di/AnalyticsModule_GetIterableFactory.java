/*
 * Supplies IterableApi to dependency injection by asking AnalyticsModule.getIterable each time get
 * is called. Preconditions.checkNotNull turns a null from the module into an immediate
 * NullPointerException with the fixed message.
 */
package com.valvanor.fcsdk.di;

import com.iterable.iterableapi.IterableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetIterableFactory implements Factory<IterableApi> {
  private final AnalyticsModule module;

  public AnalyticsModule_GetIterableFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public IterableApi get() {
    return getIterable(module);
  }

  public static AnalyticsModule_GetIterableFactory create(AnalyticsModule module) {
    return new AnalyticsModule_GetIterableFactory(module);
  }

  public static IterableApi getIterable(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.getIterable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
