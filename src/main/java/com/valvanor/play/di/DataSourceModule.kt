package com.valvanor.play.di

import android.content.Context

import com.valvanor.play.R
import com.valvanor.play.data.datasource.ArticleDataSource
import com.valvanor.play.data.datasource.ChordDataSource
import com.valvanor.play.data.datasource.HomeShopRailDataSource
import com.valvanor.play.data.datasource.PlayDataSource
import com.valvanor.play.data.datasource.PreferencesDataSource
import com.valvanor.play.data.datasource.impl.LocalPreferencesDataSource
import com.valvanor.play.data.datasource.impl.RemoteArticleDataSource
import com.valvanor.play.data.datasource.impl.RemoteChordDataSource
import com.valvanor.play.data.datasource.impl.RemoteHomeShopRailDataSource
import com.valvanor.play.data.datasource.impl.RemotePlayDataSource
import com.valvanor.play.utils.dataStore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.ktor.client.HttpClient

/**
 * Module responsible for providing data source dependencies for the Play app.
 *
 * This module provides various data source implementations, including remote and local data sources,
 * for different data types such as plays, articles, chords, and user preferences.
 * It leverages the Ktor HTTP client and Android context to create the necessary dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * Provides an instance of [PlayDataSource].
     *
     * This method constructs and returns a [RemotePlayDataSource] that interacts with
     * remote APIs to fetch play-related data.
     *
     * @param client The HTTP client used for making API calls.
     * @param context The application context.
     * @return A [PlayDataSource] implementation that handles remote play data.
     */
    @Provides
    fun providesPlayDataSource(
        client: HttpClient,
        @ApplicationContext context: Context
    ): PlayDataSource {
        // The three base paths are read from string resources each time this is injected. It uses
        // the unqualified HttpClient, not any qualified client.
        return RemotePlayDataSource(
            client = client,
            playApiUrl = context.getString(R.string.PLAY_API_URL),
            fcApiUrl = context.getString(R.string.FC_API_URL),
            segmentApiUrl = context.getString(R.string.SEGMENT_API_URL)
        )
    }

    /**
     * Provides an instance of [ArticleDataSource].
     *
     * This method constructs and returns a [RemoteArticleDataSource] that interacts with
     * remote APIs to fetch article-related data.
     *
     * @param client The HTTP client used for making API calls.
     * @param context The application context.
     * @return An [ArticleDataSource] implementation that handles remote article data.
     */
    @Provides
    fun providesArticleDataSource(
        client: HttpClient,
        @ApplicationContext context: Context
    ): ArticleDataSource {
        // Articles use only the FC API base path.
        return RemoteArticleDataSource(
            client = client,
            baseUrl = context.getString(R.string.FC_API_URL)
        )
    }

    /**
     * Provides an instance of [ChordDataSource].
     *
     * This method constructs and returns a [RemoteChordDataSource] that interacts with
     * remote APIs to fetch chord-related data.
     *
     * @param client The HTTP client used for making API calls.
     * @param context The application context.
     * @return A [ChordDataSource] implementation that handles remote chord data.
     */
    @Provides
    fun providesChordDataSource(
        client: HttpClient,
        @ApplicationContext context: Context
    ): ChordDataSource {
        // Chords use only the Play API base path.
        return RemoteChordDataSource(
            client = client,
            baseUrl = context.getString(R.string.PLAY_API_URL)
        )
    }

    /**
     * Provides an instance of [PreferencesDataSource].
     *
     * This method constructs and returns a [LocalPreferencesDataSource] that interacts with
     * local data storage to fetch and manage user preferences.
     *
     * @param context The application context.
     * @return A [PreferencesDataSource] implementation that handles local preferences data.
     */
    @Provides
    fun providePreferencesDataSource(
        @ApplicationContext context: Context,
    ): PreferencesDataSource = LocalPreferencesDataSource(dataStore = context.dataStore)

    /**
     * No base path is passed, only the unqualified HttpClient.
     */
    @Provides
    fun provideHomeShopRailDataSource(
        client: HttpClient
    ): HomeShopRailDataSource {
        return RemoteHomeShopRailDataSource(client = client)
    }

}
