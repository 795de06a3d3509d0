/*
 * Suspending fetches of collection network models, either an editorial list per instrument or
 * collection responses looked up by instrument, id or slug.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.EditorialCollectionsAPI
import com.valvanor.play.data.network.model.GetCollectionsResponseAPI

interface CollectionDataSource {
    suspend fun getEditorialList(instrument: String): List<EditorialCollectionsAPI>

    suspend fun getByInstrument(instrument: String): GetCollectionsResponseAPI

    /**
     * Paged overload; offset and limit have no defaults here.
     */
    suspend fun getByInstrument(
        instrument: String,
        offset: Int,
        limit: Int,
    ): GetCollectionsResponseAPI

    suspend fun getById(collectionId: String): GetCollectionsResponseAPI

    suspend fun getBySlug(collectionSlug: String): GetCollectionsResponseAPI
}
