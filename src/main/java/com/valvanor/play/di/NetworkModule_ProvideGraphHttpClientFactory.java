/*
 * Supplies an HttpClient from NetworkModule.INSTANCE.provideGraphHttpClient, using an
 * AccountManger and a Context resolved from providers. It yields the same type as the other
 * HttpClient factories here, so only the module method it calls tells them apart.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.fcsdk.data.manager.AccountManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideGraphHttpClientFactory implements Factory<HttpClient> {
  private final Provider<AccountManger> accountMangerProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideGraphHttpClientFactory(Provider<AccountManger> accountMangerProvider, Provider<Context> contextProvider) {
    this.accountMangerProvider = accountMangerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpClient get() {
    // Both providers are resolved on every call, account manager first, and no client is stored,
    // so each call reaches the module method again.
    return provideGraphHttpClient(accountMangerProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideGraphHttpClientFactory create(Provider<AccountManger> accountMangerProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideGraphHttpClientFactory(accountMangerProvider, contextProvider);
  }

  public static HttpClient provideGraphHttpClient(AccountManger accountManger, Context context) {
    // If the module returns null, checkNotNullFromProvides throws here and no client is returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGraphHttpClient(accountManger, context));
  }
}
