/*
 * Supplies PlayInAppHandler objects for dependency injection, building a new handler from the
 * context provider's current value on each get call. newInstance does the same from a plain
 * Context.
 */
package com.valvanor.play.data.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayInAppHandler_Factory implements Factory<PlayInAppHandler> {
  private final Provider<Context> contextProvider;

  public PlayInAppHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayInAppHandler get() {
    return newInstance(contextProvider.get());
  }

  public static PlayInAppHandler_Factory create(Provider<Context> contextProvider) {
    return new PlayInAppHandler_Factory(contextProvider);
  }

  public static PlayInAppHandler newInstance(Context context) {
    return new PlayInAppHandler(context);
  }
}
