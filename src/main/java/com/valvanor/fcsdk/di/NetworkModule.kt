/*
 * Supplies a CountryAPI Retrofit client that decodes JSON with Gson and resolves requests against
 * the COUNTRY_BASE build-config URL.
 */
package com.valvanor.fcsdk.di

import com.valvanor.fcsdk.BuildConfig
import com.valvanor.fcsdk.data.api.CountryAPI
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    /**
     * With no scope annotation, Dagger builds a new Retrofit instance for each injection.
     */
    @Provides
    fun providesCountryService(): CountryAPI {
        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.COUNTRY_BASE)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(CountryAPI::class.java)
    }
}
