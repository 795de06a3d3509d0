/*
 * Connects chord challenges to a data source that reads the app's bundled assets, then wraps that
 * source in the default repository. Neither binding is scoped, so each repository injection builds
 * a new data source.
 */
package com.valvanor.play.di

import android.content.Context

import com.valvanor.play.data.datasource.ChordChallengesDataSource
import com.valvanor.play.data.datasource.impl.LocalChordChallengesDataSource
import com.valvanor.play.data.repository.ChordChallengesRepository
import com.valvanor.play.data.repository.impl.DefaultChordChallengesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ChordChallengesModule {

    @Provides
    fun providesChordChallengesDataSource(
        @ApplicationContext context: Context
    ): ChordChallengesDataSource {
        // Takes the application context's asset manager, so the source is tied to no single
        // activity.
        return LocalChordChallengesDataSource(assets = context.assets)
    }

    @Provides
    fun providesChordChallengesRepository(
        chordChallengesDataSource: ChordChallengesDataSource
    ): ChordChallengesRepository {
        return DefaultChordChallengesRepository(
            dataSource = chordChallengesDataSource
        )
    }

}
