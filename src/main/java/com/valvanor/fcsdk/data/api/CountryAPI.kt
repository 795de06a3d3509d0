package com.valvanor.fcsdk.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface CountryAPI {
    /**
     * The country is not in the body but in the X-IPCountry header of the response to the base URL.
     */
    @GET(".")
    suspend fun getCountryCode(): Response<ResponseBody>
}
