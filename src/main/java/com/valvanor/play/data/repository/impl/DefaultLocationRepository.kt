/*
 * Returns the country code by delegating directly to the location data source, with no caching or
 * transformation.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.LocationDataSource
import com.valvanor.play.data.repository.LocationRepository

import javax.inject.Inject

class DefaultLocationRepository @Inject constructor(private val locationDataSource: LocationDataSource) : LocationRepository {
    override suspend fun getCountryCode(): String {
        return locationDataSource.getCountryCode()
    }
}
