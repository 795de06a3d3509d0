/*
 * Extends UserDataSource with a profile fetch that, unlike PlayDataSource's, returns non-null.
 */
package com.valvanor.play.data.datasource

import com.valvanor.fcsdk.data.repository.UserDataSource
import com.valvanor.play.data.network.model.ProfileAPI

interface PlayUserDataSource : UserDataSource {
    suspend fun getProfile(): ProfileAPI
}
