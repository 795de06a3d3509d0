/*
 * Supplies the app's Ktor HttpClient instances and a Contentful CDAClient to the singleton
 * component. Every client comes from createNetworkClient, which receives the account manager and a
 * base URL read from string resources. Qualifier annotations tell the clients apart, and only some
 * of them are also given apiVersion. No provider here is scoped, so each injection point gets a
 * newly built client. One example is the GraphQL client.
 */
package com.valvanor.play.di

import android.content.Context

import com.contentful.java.cda.CDAClient
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.R
import com.valvanor.play.data.network.createNetworkClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.ktor.client.HttpClient

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

  /**
   * Only the play, versioned and MMS clients receive this value; the subscription, graph, FDS and
   * generic clients are built without it.
   */
  private const val apiVersion = "3.1.0"

  @PlayHttpClient
  @Provides
  fun providePlayHttpClient(
    @ApplicationContext context: Context,
    accountManger: AccountManger,
  ): HttpClient {
    return createNetworkClient(
      url = context.getString(R.string.PLAY_API_URL),
      accountManger = accountManger,
      apiVersion = apiVersion,
    )
  }

  @SubscriptionHttpClient
  @Provides
  fun provideSubscriptionHttpClient(
    accountManger: AccountManger,
    @ApplicationContext context: Context,
  ): HttpClient {
    return createNetworkClient(
      url = context.getString(R.string.PLAY_SUBSCRIPTION_URL),
      accountManger = accountManger,
    )
  }

  /**
   * This is the only HttpClient provider here without a qualifier, so Dagger uses it for every
   * plain HttpClient injection. A second unqualified HttpClient provider would fail the graph as a
   * duplicate binding.
   */
  @Provides
  fun provideGraphHttpClient(
    accountManger: AccountManger,
    @ApplicationContext context: Context,
  ): HttpClient {
    return createNetworkClient(
      url = context.getString(R.string.PLAY_GRAPHQL_URL),
      accountManger = accountManger,
    )
  }

  @FDSHttpClient
  @Provides
  fun provideFDSHttpClient(
    accountManger: AccountManger,
    @ApplicationContext context: Context,
  ): HttpClient {
    return createNetworkClient(
      url = context.getString(R.string.FDS_GRAPHQL_URL),
      accountManger = accountManger,
    )
  }

  @GenericHttpClient
  @Provides
  fun providesGenericHttpClient(
    accountManger: AccountManger,
  ): HttpClient {
    // This client has no base URL and no apiVersion. It differs from the versioned client only in
    // leaving out apiVersion.
    return createNetworkClient(url = null, accountManger = accountManger)
  }

  @VersionedHttpClient
  @Provides
  fun providesVersionedHttpClient(
    accountManger: AccountManger,
  ): HttpClient {
    return createNetworkClient(
      url = null,
      accountManger = accountManger,
      apiVersion = apiVersion,
    )
  }

  @MMSHttpClient
  @Provides
  fun providesMMSHttpClient(
    accountManger: AccountManger,
    @ApplicationContext context: Context,
  ): HttpClient {
    return createNetworkClient(
      url = context.getString(R.string.MMS_URL),
      accountManger = accountManger,
      apiVersion = apiVersion,
    )
  }

  /**
   * Unscoped. Endpoint, space and token are read from string resources each time a client is built.
   */
  @Provides
  fun provideCDAClient(@ApplicationContext context: Context): CDAClient {
    return CDAClient.builder()
      .setEndpoint(context.getString(R.string.CONTENTFUL_URL))
      .setSpace(context.getString(R.string.CONTENTFUL_SPACE_ID))
      .setToken(context.getString(R.string.CONTENTFUL_TOKEN))
      .build()
  }
}
