/*
 * Suspending lookup of the country code, returned as a non-null string.
 */
package com.valvanor.play.data.datasource

interface LocationDataSource {
    suspend fun getCountryCode(): String
}
