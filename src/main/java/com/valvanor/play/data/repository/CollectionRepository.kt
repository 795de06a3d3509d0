/*
 * Declares lookups for collections by instrument, slug or id, plus editorial collection lists;
 * every result is nullable.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.EditorialCollectionsAPI
import com.valvanor.play.data.network.model.GetCollectionsResponseAPI

interface CollectionRepository {
    /**
     * Pages by offset and limit, so a caller that passes neither asks for limit 20 at offset 0.
     */
    suspend fun getAllCollectionsList(
        instrument: String,
        limit: Int = 20,
        offset: Int = 0,
    ): GetCollectionsResponseAPI?
    suspend fun getEditorialCollectionsList(instrument: String): List<EditorialCollectionsAPI>?
    suspend fun getCollectionBySlug(slug: String): GetCollectionsResponseAPI?
    suspend fun getCollectionById(collectionId: String): GetCollectionsResponseAPI?
}
