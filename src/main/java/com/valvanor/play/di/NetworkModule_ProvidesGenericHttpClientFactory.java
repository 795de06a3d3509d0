/*
 * Supplies an HttpClient from NetworkModule.INSTANCE.providesGenericHttpClient. It needs only an
 * AccountManger and no Context, so it has a single provider field.
 */
package com.valvanor.play.di;

import com.valvanor.fcsdk.data.manager.AccountManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvidesGenericHttpClientFactory implements Factory<HttpClient> {
  private final Provider<AccountManger> accountMangerProvider;

  public NetworkModule_ProvidesGenericHttpClientFactory(Provider<AccountManger> accountMangerProvider) {
    this.accountMangerProvider = accountMangerProvider;
  }

  @Override
  public HttpClient get() {
    // The AccountManger provider is resolved on each call, and a new call to the module follows
    // because this factory holds no client.
    return providesGenericHttpClient(accountMangerProvider.get());
  }

  public static NetworkModule_ProvidesGenericHttpClientFactory create(Provider<AccountManger> accountMangerProvider) {
    return new NetworkModule_ProvidesGenericHttpClientFactory(accountMangerProvider);
  }

  public static HttpClient providesGenericHttpClient(AccountManger accountManger) {
    // checkNotNullFromProvides throws when the module returns null and otherwise passes the client
    // through.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesGenericHttpClient(accountManger));
  }
}
