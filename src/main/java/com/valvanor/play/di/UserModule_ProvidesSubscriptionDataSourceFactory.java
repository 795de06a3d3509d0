/*
 * Dagger factory that builds a SubscriptionDataSource from two HttpClient instances and an Android
 * Context by calling UserModule.INSTANCE.providesSubscriptionDataSource. Every get() resolves all
 * three providers and passes them in order to the static method, which throws instead of returning
 * null.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.datasource.SubscriptionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class UserModule_ProvidesSubscriptionDataSourceFactory implements Factory<SubscriptionDataSource> {
  private final Provider<HttpClient> clientProvider;

  /**
   * Shares its type with clientProvider, so swapping the two would still compile; only argument
   * position maps this one to the gqlClient parameter.
   */
  private final Provider<HttpClient> gqlClientProvider;

  private final Provider<Context> contextProvider;

  public UserModule_ProvidesSubscriptionDataSourceFactory(Provider<HttpClient> clientProvider, Provider<HttpClient> gqlClientProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.gqlClientProvider = gqlClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionDataSource get() {
    return providesSubscriptionDataSource(clientProvider.get(), gqlClientProvider.get(), contextProvider.get());
  }

  public static UserModule_ProvidesSubscriptionDataSourceFactory create(Provider<HttpClient> clientProvider, Provider<HttpClient> gqlClientProvider, Provider<Context> contextProvider) {
    return new UserModule_ProvidesSubscriptionDataSourceFactory(clientProvider, gqlClientProvider, contextProvider);
  }

  public static SubscriptionDataSource providesSubscriptionDataSource(HttpClient client, HttpClient gqlClient, Context context) {
    // A null from the module method raises an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesSubscriptionDataSource(client, gqlClient, context));
  }
}
