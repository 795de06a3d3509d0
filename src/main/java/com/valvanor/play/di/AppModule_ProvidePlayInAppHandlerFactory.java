/*
 * Produces a PlayInAppHandler on each get by resolving a Context from contextProvider and handing
 * it to AppModule.INSTANCE.providePlayInAppHandler. The factory keeps only the provider, so the
 * Context is looked up again on every call.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.analytics.PlayInAppHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlayInAppHandlerFactory implements Factory<PlayInAppHandler> {
  /**
   * A Provider rather than a Context, so no Context is fetched until get runs.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePlayInAppHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayInAppHandler get() {
    return providePlayInAppHandler(contextProvider.get());
  }

  public static AppModule_ProvidePlayInAppHandlerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePlayInAppHandlerFactory(contextProvider);
  }

  /**
   * Static form for callers that already have a Context; a null result from the module throws
   * instead of being returned.
   */
  public static PlayInAppHandler providePlayInAppHandler(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlayInAppHandler(context));
  }
}
