/*
 * Supplies MainActions to the injector by calling AnalyticsModule.getMainActions with a context
 * taken from its provider on each get. Since that module method builds a new MainActions with a
 * new controller, every call yields a fresh instance.
 */
package com.valvanor.fcsdk.di;

import android.content.Context;

import com.valvanor.fcsdk.ui.MainActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetMainActionsFactory implements Factory<MainActions> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_GetMainActionsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainActions get() {
    // Nothing is cached: the context is fetched and the module method called each time.
    return getMainActions(module, contextProvider.get());
  }

  public static AnalyticsModule_GetMainActionsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_GetMainActionsFactory(module, contextProvider);
  }

  public static MainActions getMainActions(AnalyticsModule instance, Context context) {
    // Throws if the module returns null, in line with the non-nullable return of the module
    // method.
    return Preconditions.checkNotNull(instance.getMainActions(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
