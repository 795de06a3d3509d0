/*
 * Finds the device's country code by calling the country API and reading the country from a
 * response header rather than the body. A failed response or a missing header falls back to "US".
 */
package com.valvanor.play.data.datasource.impl

import com.valvanor.fcsdk.BuildConfig
import com.valvanor.fcsdk.data.api.CountryAPI
import com.valvanor.play.data.datasource.LocationDataSource
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Remote data source impl for [com.valvanor.fcsdk.data.api.CountryAPI]
 */
class RemoteLocationDataSource @Inject constructor() : LocationDataSource {
    override suspend fun getCountryCode(): String {
        // Only header reading is guarded, so exceptions from the network call itself reach the
        // caller.
        val response = buildCountryAPI().getCountryCode()
        return if (response.isSuccessful) {
            response.toCountryCode()
        } else {
            DEFAULT_COUNTRY_CODE
        }
    }

    /** Country is retrieved from headers */
    private fun Response<ResponseBody>.toCountryCode(): String {
        return try {
            // values returns every header with that name; only the first is used, and an empty
            // list yields the default.
            headers().values(HEADER_COUNTRY).firstOrNull() ?: DEFAULT_COUNTRY_CODE
        } catch (e: Exception) {
            e.printStackTrace()
            DEFAULT_COUNTRY_CODE
        }
    }

    /**
     * A new Retrofit instance and API proxy are built on each getCountryCode call, and nothing is
     * cached between calls.
     */
    private fun buildCountryAPI(): CountryAPI = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CountryAPI::class.java)

    private companion object {
        const val BASE_URL = BuildConfig.COUNTRY_BASE

        const val HEADER_COUNTRY = "X-IPCountry"

        const val DEFAULT_COUNTRY_CODE = "US"
    }
}
