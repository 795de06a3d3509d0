/*
 * Posts the assignment and user identifiers to a relative signing path on the injected Ktor client
 * and deserializes the reply into signed launch data; the host comes from the client's own
 * configuration.
 */
package com.valvanor.play.data.datasource.impl

import com.valvanor.play.data.datasource.FeedbackDataSource
import com.valvanor.play.data.network.model.LTIParams
import com.valvanor.play.data.network.model.LaunchData
import com.valvanor.play.data.network.model.SignedLTIPOSTParams
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import javax.inject.Inject

class RemoteFeedbackDataSource @Inject constructor(
    val client: HttpClient
) : FeedbackDataSource {

    /**
     * Nothing is caught here, so network and deserialization exceptions reach the caller.
     */
    override suspend fun getFeedbackData(
        mmsAssignmentId: String,
        userId: String
    ): LaunchData<SignedLTIPOSTParams> =
        client.post("/sign-launch-data") {
            headers {
                append(HttpHeaders.ContentType, ContentType.Application.Json)
            }
            // The assignment id fills both context and resource link fields, and the user id fills
            // both result sourced and user fields.
            setBody(
                LTIParams(
                    lisResultSourcedId = userId,
                    contextId = mmsAssignmentId,
                    userId = userId,
                    resourceLinkId = mmsAssignmentId
                )
            )
        }.body()
}
