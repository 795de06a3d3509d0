/*
 * Supplies a CDAClient built by NetworkModule.INSTANCE.provideCDAClient from an Android Context.
 * The Context provider is resolved on each get() and passed through the static method, which also
 * rejects a null result.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCDAClientFactory implements Factory<CDAClient> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCDAClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CDAClient get() {
    // Nothing is cached here, so every call asks the module for a client again.
    return provideCDAClient(contextProvider.get());
  }

  public static NetworkModule_ProvideCDAClientFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCDAClientFactory(contextProvider);
  }

  public static CDAClient provideCDAClient(Context context) {
    // checkNotNullFromProvides throws on a null client and otherwise returns it as is.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCDAClient(context));
  }
}
