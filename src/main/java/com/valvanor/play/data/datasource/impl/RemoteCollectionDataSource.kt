// Collections on the Play API (the Play client: PLAY_API_URL, versioned Accept):
//   GET /collections/editorial?instrument=<instrument>          the editorial lists
//                                                               ([EditorialCollectionsAPI])
//   GET /collections?instrument=<instrument>[&offset=&limit=]   by instrument, paged
//   GET /collections?ids=<id>                                   by id
//   GET /collections?slug=<slug>                                by slug
// the last three answering GetCollectionsResponseAPI {meta, items}.
package com.valvanor.play.data.datasource.impl

import com.valvanor.play.data.datasource.CollectionDataSource
import com.valvanor.play.data.network.model.EditorialCollectionsAPI
import com.valvanor.play.data.network.model.GetCollectionsResponseAPI
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import javax.inject.Inject

/**
 * Failures reach the caller; DefaultCollectionRepository reports them and returns null.
 */
class RemoteCollectionDataSource @Inject constructor(val client: HttpClient) : CollectionDataSource {

    override suspend fun getEditorialList(instrument: String): List<EditorialCollectionsAPI> =
        client.get("/collections/editorial") {
            parameter("instrument", instrument)
        }.body()

    override suspend fun getByInstrument(instrument: String): GetCollectionsResponseAPI =
        client.get("/collections") {
            parameter("instrument", instrument)
        }.body()

    override suspend fun getByInstrument(instrument: String, offset: Int, limit: Int): GetCollectionsResponseAPI =
        client.get("/collections") {
            parameter("instrument", instrument)
            parameter("offset", offset)
            parameter("limit", limit)
        }.body()

    override suspend fun getById(collectionId: String): GetCollectionsResponseAPI =
        client.get("/collections") {
            parameter("ids", collectionId)
        }.body()

    override suspend fun getBySlug(collectionSlug: String): GetCollectionsResponseAPI =
        client.get("/collections") {
            parameter("slug", collectionSlug)
        }.body()
}
