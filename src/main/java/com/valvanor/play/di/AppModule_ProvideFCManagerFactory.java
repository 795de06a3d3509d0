/*
 * Builds an AccountManger on each get by taking a Context from appContextProvider and passing it
 * to AppModule.INSTANCE.provideFCManager. Nothing here caches the result, so each get calls the
 * module method again.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.fcsdk.data.manager.AccountManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFCManagerFactory implements Factory<AccountManger> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideFCManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountManger get() {
    return provideFCManager(appContextProvider.get());
  }

  public static AppModule_ProvideFCManagerFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideFCManagerFactory(appContextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider; a null returned by the module
   * method throws here.
   */
  public static AccountManger provideFCManager(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFCManager(appContext));
  }
}
