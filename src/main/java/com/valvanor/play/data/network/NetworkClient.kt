package com.valvanor.play.data.network

import com.valvanor.fcsdk.data.manager.AccountManger

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.appendIfNameAbsent
import io.ktor.util.pipeline.PipelinePhase

import kotlinx.serialization.json.Json

/**
 * The HTTP client every data source uses.
 *
 * - url: the API's base URL. Request paths are taken below it, so "/courses" and "graphql" both
 *   go to <url>/…; with no url the callers pass absolute URLs.
 * - apiVersion: when given, requests accept "application/json; version=<apiVersion>" unless they
 *   set their own Accept header.
 * - Bodies are JSON (kotlinx, unknown keys ignored); a body without a content type is sent as
 *   application/json.
 * - The signed-in user's id token goes as a bearer token. It is loaded once and kept until the
 *   Auth provider's clearToken() (RemoteSubscriptionDataSource.clearToken), or until a 401 (then the
 *   signed-in user's token is taken again).
 * - expectSuccess: a non-2xx status throws (ClientRequestException for 4xx), which the data
 *   sources catch by status.
 */
fun createNetworkClient(
    url: String?,
    accountManger: AccountManger,
    apiVersion: String? = null,
): HttpClient {
    val client = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true })
        }
        install(Auth) {
            bearer {
                loadTokens {
                    accountManger.getUserSuspend()?.let { BearerTokens(it.idToken, "") }
                }
                // A client first used while signed out keeps that (no token): a refusal takes the token of
                // the user signed in since, and the request is sent again with it.
                refreshTokens {
                    accountManger.getUserSuspend()?.let { BearerTokens(it.idToken, "") }
                }
            }
        }
        install(JsonBody)
        defaultRequest {
            if (url != null) url(url.trimEnd('/') + "/")
            if (apiVersion != null) {
                headers.appendIfNameAbsent(HttpHeaders.Accept, "application/json; version=$apiVersion")
            }
        }
    }
    if (url != null) {
        // A path written from the API root ("/courses") would replace the base URL's own path:
        // it is made relative first, so that it stays below the base URL.
        client.requestPipeline.insertPhaseBefore(HttpRequestPipeline.Before, RelativePath)
        client.requestPipeline.intercept(RelativePath) {
            if (context.url.host.isEmpty()) {
                context.url.encodedPathSegments = context.url.encodedPathSegments.dropWhile { it.isEmpty() }
            }
        }
    }
    return client
}

private val RelativePath = PipelinePhase("RelativePath")

/** Bodies set without a content type are sent as JSON. */
private val JsonBody = createClientPlugin("JsonBody") {
    onRequest { request, content ->
        if (content !is OutgoingContent && request.contentType() == null) {
            request.contentType(ContentType.Application.Json)
        }
    }
}
