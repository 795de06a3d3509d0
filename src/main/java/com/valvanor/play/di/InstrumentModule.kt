/*
 * Supplies onboarding instrument data from a source that reads the app's bundled assets, and wraps
 * that source in the default onboarding repository. Both providers are unscoped, so every
 * repository injection gets a freshly built data source.
 */
package com.valvanor.play.di

import android.content.Context

import com.valvanor.play.data.datasource.OnboardingInstrumentDataSource
import com.valvanor.play.data.datasource.impl.LocalInstrumentDataSource
import com.valvanor.play.data.repository.OnboardingRepository
import com.valvanor.play.data.repository.impl.DefaultOnboardingRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object InstrumentModule {

    @Provides
    fun providesOnboardingInstrumentDataSource(@ApplicationContext context: Context): OnboardingInstrumentDataSource {
        // Uses the application context's asset manager, which belongs to no single activity.
        return LocalInstrumentDataSource(context.assets)
    }

    @Provides
    fun providesOnboardingInstrumentRepository(onboardingInstrumentDataSource: OnboardingInstrumentDataSource): OnboardingRepository {
        return DefaultOnboardingRepository(onboardingInstrumentDataSource)
    }
}
