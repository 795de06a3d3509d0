/*
 * Declares a single suspending lookup of the country code string.
 */
package com.valvanor.play.data.repository

interface LocationRepository {
    suspend fun getCountryCode(): String
}
