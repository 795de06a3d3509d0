/*
 * Reads path data from two remote sources: the Contentful delivery client supplies the catalogue
 * of available paths, and the Ktor HTTP client fetches one path and reads or updates the user's
 * chosen path. Catalogue entries are turned into ReducePath values, and HTTP response bodies are
 * decoded into API models.
 */
package com.valvanor.play.data.datasource.impl

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.valvanor.play.data.datasource.PathDataSource
import com.valvanor.play.data.network.model.PathAPI
import com.valvanor.play.data.network.model.UserPathAPI
import com.valvanor.play.domain.common.getStyleType
import com.valvanor.play.domain.model.ReducePath
import com.valvanor.play.domain.model.getInstrument
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.appendPathSegments
import javax.inject.Inject

class RemotePathDataSource @Inject constructor(
    private val client: HttpClient,
    private val contentfulClient: CDAClient
) : PathDataSource {

    override suspend fun getReducePaths(): List<ReducePath> = contentfulClient
        .fetch(CDAEntry::class.java)
        .withContentType("availablePath")
        .all()
        .items()
        .map {
            // The cast is needed because items() yields generic resources; each entry's string
            // fields are read by name.
            val entry = it as CDAEntry
            val id = entry.id()
            val instrument = entry.getField<String>("instrument").getInstrument()
            val name = entry.getField<String>("title")
            val style = entry.getField<String>("style").getStyleType()

            ReducePath(
                id = id,
                instrument = instrument,
                style = style,
                title = name
            )
        }

    override suspend fun getPathById(pathId: String): PathAPI? =
        client.get {
            url("/paths")
            // Appending the id as its own segment gives, for example, /paths/abc for id "abc";
            // exceptions propagate to the caller here.
            url { appendPathSegments(pathId) }
        }.body()

    override suspend fun setUserPath(pathId: String, level:Int?): Boolean = try {
        val response = client.patch {
            url("/preferences/path")
            setBody(UserPathAPI(pathId, level))
        }

        // Any 2xx counts as success, so 204 gives true and 404 gives false; thrown exceptions also
        // give false.
        response.status.value in 200..299
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * Request or decoding errors are logged and turned into null.
     */
    override suspend fun getUserPath(): UserPathAPI? = try {
        client.get {
            url("/preferences/path")
        }.body()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
