/*
 * Suspending reads of path models, all nullable, plus one write that reports success as a Boolean.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.PathAPI
import com.valvanor.play.data.network.model.UserPathAPI
import com.valvanor.play.domain.model.ReducePath

interface PathDataSource {
    suspend fun getPathById(pathId: String): PathAPI?

    suspend fun getUserPath(): UserPathAPI?

    suspend fun getReducePaths(): List<ReducePath>?

    suspend fun setUserPath(
        pathId: String,
        level: Int? = null,
    ): Boolean
}
