/*
 * Wires the user, subscription, location and Contentful feature repositories and their data
 * sources. The subscription data source combines two qualified HttpClients from the network module
 * with URLs from resources. The subscription repository then joins it with the location data
 * source and the account manager. The subscription, location and Contentful repositories and the
 * feature data source are singletons. The user repository, user data source, subscription data
 * source and location data source are unscoped.
 */
package com.valvanor.play.di

import android.content.Context

import com.contentful.java.cda.CDAClient
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.data.repository.UserDataSource
import com.valvanor.fcsdk.data.repository.UserRepository
import com.valvanor.fcsdk.data.repository.impl.DefaultUserDataSource
import com.valvanor.fcsdk.data.repository.impl.DefaultUserRepository
import com.valvanor.play.R
import com.valvanor.play.data.datasource.FeatureDataSource
import com.valvanor.play.data.datasource.LocationDataSource
import com.valvanor.play.data.datasource.SubscriptionDataSource
import com.valvanor.play.data.datasource.impl.RemoteFeatureDataSource
import com.valvanor.play.data.datasource.impl.RemoteLocationDataSource
import com.valvanor.play.data.datasource.impl.RemoteSubscriptionDataSource
import com.valvanor.play.data.repository.ContentfulRepository
import com.valvanor.play.data.repository.LocationRepository
import com.valvanor.play.data.repository.SubscriptionRepository
import com.valvanor.play.data.repository.impl.DefaultContentfulRepository
import com.valvanor.play.data.repository.impl.DefaultLocationRepository
import com.valvanor.play.data.repository.impl.DefaultSubscriptionRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.ktor.client.HttpClient

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    /**
     * Each injection builds a new repository, and each of those gets a freshly provided
     * DefaultUserDataSource.
     */
    @Provides
    fun provideUserRepository(userDataSource: UserDataSource): UserRepository =
        DefaultUserRepository(userDataSource)

    /**
     * The only input is the application context.
     */
    @Provides
    fun provideUserDataSource(@ApplicationContext context: Context): UserDataSource =
        DefaultUserDataSource(
            context = context,
        )

    /**
     * Unscoped. client is the generic client, which calls baseUrl's /subscriptions and the SKU
     * list by absolute URL, and gqlClient the FDS GraphQL client.
     */
    @Provides
    fun providesSubscriptionDataSource(
        @GenericHttpClient client: HttpClient,
        @FDSHttpClient gqlClient: HttpClient,
        @ApplicationContext context: Context,
    ): SubscriptionDataSource = RemoteSubscriptionDataSource(
        client = client,
        gqlClient = gqlClient,
        baseUrl = context.getString(R.string.PLAY_SUBSCRIPTION_URL),
        assetsUrl = context.getString(R.string.ASSETS_URL),
    )

    /**
     * A single repository exists for the whole app. Its subscription and location data sources are
     * therefore created once for it. That RemoteLocationDataSource is a different instance from
     * the one held by the location repository.
     */
    @Singleton
    @Provides
    fun providesSubscriptionRepository(
        subscriptionDataSource: SubscriptionDataSource,
        locationDataSource: LocationDataSource,
        fcAccountManager: AccountManger,
    ): SubscriptionRepository = DefaultSubscriptionRepository(
        subscriptionDataSource = subscriptionDataSource,
        locationDataSource = locationDataSource,
        accountManager = fcAccountManager,
    )

    @Singleton
    @Provides
    fun provideLocationRepository(locationDataSource: LocationDataSource): LocationRepository {
        return DefaultLocationRepository(locationDataSource)
    }

    /**
     * This is unscoped, with a no-argument constructor, so every consumer receives its own
     * instance.
     */
    @Provides
    fun provideLocationDataSource(): LocationDataSource {
        return RemoteLocationDataSource()
    }

    /**
     * This supplies FeatureDataSource despite the method name. Because it is a singleton, the
     * unscoped CDAClient is built only once for it.
     */
    @Singleton
    @Provides
    fun providesContentfulDataSource(cdaClient: CDAClient): FeatureDataSource {
        return RemoteFeatureDataSource(cdaClient)
    }

    /**
     * Supplies ContentfulRepository over the shared feature data source.
     */
    @Singleton
    @Provides
    fun providesContentfulDRepository(featureDataSource: FeatureDataSource): ContentfulRepository {
        return DefaultContentfulRepository(featureDataSource)
    }
}
