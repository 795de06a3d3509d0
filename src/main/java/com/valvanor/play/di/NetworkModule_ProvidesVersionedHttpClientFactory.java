/*
 * Supplies an HttpClient from NetworkModule.INSTANCE.providesVersionedHttpClient. Its only input
 * is an AccountManger, which it resolves through a provider when get() is called.
 */
package com.valvanor.play.di;

import com.valvanor.fcsdk.data.manager.AccountManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvidesVersionedHttpClientFactory implements Factory<HttpClient> {
  private final Provider<AccountManger> accountMangerProvider;

  public NetworkModule_ProvidesVersionedHttpClientFactory(Provider<AccountManger> accountMangerProvider) {
    this.accountMangerProvider = accountMangerProvider;
  }

  @Override
  public HttpClient get() {
    // Every call resolves the AccountManger again and asks the module for a client, because this
    // factory keeps no instance.
    return providesVersionedHttpClient(accountMangerProvider.get());
  }

  public static NetworkModule_ProvidesVersionedHttpClientFactory create(Provider<AccountManger> accountMangerProvider) {
    return new NetworkModule_ProvidesVersionedHttpClientFactory(accountMangerProvider);
  }

  public static HttpClient providesVersionedHttpClient(AccountManger accountManger) {
    // The null check throws if the module method returns null and otherwise returns the client
    // unchanged.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesVersionedHttpClient(accountManger));
  }
}
