/*
 * Hilt bindings in the singleton component for the account manager, receivers, analytics, remote
 * config, search, the Room database and the reminder pipeline. The account manager, remote config
 * and database are scoped, so each is created once per application component; the others are built
 * again on every injection. The reminder DAO and repository both take the single AppDatabase, so
 * they share one database instance.
 */
package com.valvanor.play.di

import android.content.Context

import androidx.room.Room

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.analytics.PlayInAppHandler
import com.valvanor.play.data.config.DefaultPlayRemoteConfig
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.receiver.FenderConnectReceiver
import com.valvanor.play.data.receiver.ReminderReceiver
import com.valvanor.play.data.repository.ReminderRepository
import com.valvanor.play.data.repository.impl.DefaultReminderRepository
import com.valvanor.play.data.room.AppDatabase
import com.valvanor.play.data.room.dao.ReminderDao
import com.valvanor.play.data.scheduler.AndroidReminderScheduler
import com.valvanor.play.data.scheduler.ReminderScheduler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideFCManager(@ApplicationContext appContext: Context): AccountManger =
        FCAccountManager.getInstance(appContext)

    @Provides
    fun provideFCReceiver() = FenderConnectReceiver()

    @Provides
    fun provideReminderReceiver() = ReminderReceiver()

    /**
     * Avo is referenced as an object, so this binding hands out the same instance every time even
     * though it has no scope.
     */
    @Provides
    fun provideAnalytics(): Avo = Avo

    @Provides
    fun providePlayInAppHandler(@ApplicationContext context: Context) =
        PlayInAppHandler(context)

    @Provides
    @Singleton
    fun providePlayRemoteConfig(): PlayRemoteConfig = DefaultPlayRemoteConfig()

    /**
     * The name qualifier separates this searcher from the unqualified one below, and consumers
     * must request it by this exact name.
     */
    @Provides
    @Named("searcherWithQuery")
    fun provideSearcherWithQuery(@ApplicationContext context: Context): HitsSearcher =
        HitsSearcher(
            applicationID = context.getString(R.string.ALGOLIA_ID).let(::ApplicationID),
            apiKey = context.getString(R.string.ALGOLIA_KEY).let(::APIKey),
            indexName = context.getString(R.string.ALGOLIA_NAME).let(::IndexName),
            query = Query(
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                1, 0, 50
            )
        )

    /**
     * No initial query is given here, and each injection builds a new HitsSearcher because the
     * provider is unscoped.
     */
    @Provides
    fun provideSearcher(@ApplicationContext context: Context) =
        HitsSearcher(
            applicationID = context.getString(R.string.ALGOLIA_ID).let(::ApplicationID),
            apiKey = context.getString(R.string.ALGOLIA_KEY).let(::APIKey),
            indexName = context.getString(R.string.ALGOLIA_NAME).let(::IndexName)
        )

    @Provides
    @Singleton
    fun providesDatabase(@ApplicationContext context: Context) =
        Room.databaseBuilder(
            context = context,
            klass = AppDatabase::class.java,
            name = "play.db"
        )
            .createFromAsset("database/play-database.db")
            .build()

    @Provides
    fun providesScheduler(@ApplicationContext context: Context): ReminderScheduler =
        AndroidReminderScheduler(context)

    /**
     * The DAO comes from provideReminderDao, which reads it off the same singleton AppDatabase
     * passed alongside it.
     */
    @Provides
    fun providesReminderRepository(
        reminderDao: ReminderDao,
        database: AppDatabase
    ): ReminderRepository =
        DefaultReminderRepository(
            reminderDao = reminderDao,
            database = database
        )

    @Provides
    fun provideReminderDao(
        appDatabase: AppDatabase
    ): ReminderDao = appDatabase.reminderDao()
}
