/*
 * Supplies an HttpClient from NetworkModule.INSTANCE.providePlayHttpClient. Unlike the FDS, Graph
 * and MMS factories, this one takes its inputs in the order Context, then AccountManger, and the
 * constructor, create() and the static method all keep that order.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.fcsdk.data.manager.AccountManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvidePlayHttpClientFactory implements Factory<HttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManger> accountMangerProvider;

  public NetworkModule_ProvidePlayHttpClientFactory(Provider<Context> contextProvider, Provider<AccountManger> accountMangerProvider) {
    this.contextProvider = contextProvider;
    this.accountMangerProvider = accountMangerProvider;
  }

  @Override
  public HttpClient get() {
    // Context is resolved before AccountManger here, following the order of the fields and
    // parameters, and nothing is cached between calls.
    return providePlayHttpClient(contextProvider.get(), accountMangerProvider.get());
  }

  public static NetworkModule_ProvidePlayHttpClientFactory create(Provider<Context> contextProvider, Provider<AccountManger> accountMangerProvider) {
    return new NetworkModule_ProvidePlayHttpClientFactory(contextProvider, accountMangerProvider);
  }

  public static HttpClient providePlayHttpClient(Context context, AccountManger accountManger) {
    // A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlayHttpClient(context, accountManger));
  }
}
