/*
 * Reads and changes a user's subscription over the network. Status comes from a GraphQL query sent
 * on gqlClient, while creating or renewing a subscription and setting up the freemium end-to-end
 * case go to REST endpoints under baseUrl on client. SKU ids are loaded from assetsUrl, with the
 * bundled skuConfig used when that load fails. Private mappers turn the API models into the domain
 * Subscription. Each method handles failure in its own way: as a Status value, as false, or as a
 * NetworkException. The two clients share no state here except through clearToken, which empties
 * the bearer tokens of both.
 */
package com.valvanor.play.data.datasource.impl

import android.util.Log
import com.bugsnag.android.Bugsnag
import com.valvanor.play.data.datasource.SubscriptionDataSource
import com.valvanor.play.data.network.model.CreateEndToEndSubscriptionAPI
import com.valvanor.play.data.network.model.GQLRequest
import com.valvanor.play.data.network.model.GQLResponse
import com.valvanor.play.data.network.model.GetSubscriptionStatusGqlWrapperAPI
import com.valvanor.play.data.network.model.NetworkException
import com.valvanor.play.data.network.model.SubscriptionCreateAPI
import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.data.network.model.SubscriptionStatusAPI
import com.valvanor.play.data.network.model.SubscriptionStatusGqlAPI
import com.valvanor.play.data.network.model.SubscriptionSummaryAPI
import com.valvanor.play.domain.model.Status
import com.valvanor.play.domain.model.Subscription
import com.valvanor.play.utils.checkBuildFlavor
import com.valvanor.play.utils.skuConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.plugin
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import javax.inject.Inject

/**
 * The json instance is used only to parse 409 error bodies in createSubscription;
 * ignoreUnknownKeys lets it skip fields it does not read.
 */
class RemoteSubscriptionDataSource @Inject constructor(
    private val client: HttpClient,
    private val gqlClient: HttpClient,
    private val baseUrl: String,
    private val assetsUrl: String,
    private val json: Json = Json { ignoreUnknownKeys = true },
) : SubscriptionDataSource {

    // Limits getSubscriptionSummary to one extra attempt. Called with retry 0, the first failure
    // recurses with 1, and a second failure returns UNKNOWN, so there are two requests at most.
    private val MAX_RETRY = 1

    override suspend fun getSubscriptionSummary(userId: String, retry: Int): Subscription {
        // The same name serves as both the GraphQL operation name and the root field being
        // queried.
        val path = "play_getSubscriptionStatus"
        val request = GQLRequest(
            query = "query $path { $path { subExists, " +
                    "subStatus { status, subscriptionId, customerId, expirationDate, " +
                    "createdAt, isFreeTrial, paymentSource, priceSku, isIap, productSku, accessLevel }}}",
        )

        return try {
            val response = gqlClient.post {
                url("graphql")
                headers {
                    append("Accept", "application/vnd.agama.graphql.v1.28.00+json")
                }
                setBody(request)
            }
            // The payload is nested twice under subscriptionStatus. A decode failure here lands in
            // the generic Exception branch, which can retry.
            val gql = response.body<GQLResponse<GetSubscriptionStatusGqlWrapperAPI>>()
            subscriptionFromGQLStatus(gql.data.subscriptionStatus.subscriptionStatus)
        } catch (error: ClientRequestException) {
            when (error.response.status) {
                HttpStatusCode.NotFound -> Subscription(status = Status.NEW)
                else -> {
                    Bugsnag.notify(error)
                    Subscription(status = Status.UNKNOWN)
                }
            }
        } catch (error: Exception) {
            Log.d("DataSource", error.toString())
            Bugsnag.notify(error)
            // currently we are only retrying one time
            if (retry < MAX_RETRY) {
                Log.e("SubscriptionDataSource", "Attempting to retry request")
                getSubscriptionSummary(userId, retry + 1)
            } else Subscription(status = Status.UNKNOWN)
        }
    }

    override suspend fun createSubscription(data: SubscriptionCreateAPI?, renewal: Boolean): Boolean {
        // These are assigned only in the catch block. The success path returns early, so reaching
        // the when below means a ClientRequestException was caught. Any other exception propagates
        // to the caller.
        val code: Int
        val message: String
        try {
            val response = client.request("$baseUrl/subscriptions") {
                // Renewal and first creation use the same endpoint and body; only the HTTP method
                // differs.
                method = if (renewal) {
                    HttpMethod.Patch
                } else {
                    HttpMethod.Post
                }
                headers {
                    append("Accept", "application/vnd.agama.subscriptions.v1+json")
                }

                setBody(data)
            }

            val statusCode = response.status.value
            // A non-2xx response that was not thrown as an exception yields false instead of a
            // NetworkException.
            return statusCode in 200..299
        } catch (error: ClientRequestException) {
            code = error.response.status.value
            message = error.response.bodyAsText()
        }

        when (code) {
            // On 409 the body is expected to be a JSON object whose "message" string is itself
            // JSON holding an "email" key. A missing or non-JSON message throws
            // NetworkException(-1, null). A message without "email" gives NetworkException(409,
            // null).
            HttpStatusCode.Conflict.value -> {
                val email = try {
                    val messageJSON = json.decodeFromString<JsonObject>(message)
                    val errorMessage = messageJSON["message"]?.jsonPrimitive?.content!!
                    json.decodeFromString<JsonObject>(errorMessage)["email"]?.jsonPrimitive?.content
                } catch (error: Exception) {
                    throw NetworkException(-1, null)
                }
                throw NetworkException(code, email)
            }
            else -> throw NetworkException(code, null)
        }
    }

    // Posts a fixed plan and country. It returns false when a ClientRequestException is caught or
    // the status is not 2xx; other exceptions propagate.
    override suspend fun createEndToEndSubscription(): Boolean {
        val params = CreateEndToEndSubscriptionAPI(
            productRatePlanSKU = "Fender_FreemiumTrial_Android", // Play has hardcoded receipt for this Purchase
            countryCode = "US",
        )
        val response: HttpResponse
        try {
            response = client.request(
                "$baseUrl/subscriptions/freemium",
            ) {
                method = HttpMethod.Post
                headers {
                    append("Accept", "application/vnd.agama.subscriptions.v1.23.0+json")
                }

                setBody(params)
            }
        } catch (error: ClientRequestException) {
            return false
        }

        val statusCode = response.status.value
        return statusCode in 200..299
    }

    override suspend fun getSkus(): SubscriptionSkuAPI {
        var skuID = ""
        // The develop flavor selects "qa" and production selects "prod". The same id picks both
        // the remote path and the skuConfig entry.
        checkBuildFlavor(develop = { skuID = "qa" }, production = { skuID = "prod" })
            try {
                // Any failure, including a body that does not decode, is logged and falls through
                // to the bundled values below.
                return client.get(urlString = "$assetsUrl/iap-skus/$skuID").body()
            } catch (error: Exception) {
                Log.e("SubscriptionDataSource", error.toString())
            }
        // fall back to the bundled SKU configuration when the remote one can't be loaded
        val skuData = skuConfig[skuID]!!
        // Every key read here must be present in skuConfig[skuID]; a missing key or id throws
        // NullPointerException.
        return SubscriptionSkuAPI(
            monthlySku = skuData["monthlysku"]!!,
            monthlyResubSku = skuData["monthlysku_resub"]!!,
            monthlyUpgradeSku = skuData["monthlysku_upgrade"]!!,
            annualSku = skuData["annualsku"]!!,
            annualResubSKU = skuData["annualsku_resub"]!!,
            annualUpgradeSku = skuData["annualsku_upgrade"]!!,
            specialSku = skuData["specialsku"]!!,
            lastChanceSku = skuData["lastchancesku"]!!,
            savings = skuData["savings"]!!,
        )
    }

    // This maps the summary model. Its start date comes from startDate and its payment source from
    // providerName.
    private fun subscriptionFromSummary(response: SubscriptionSummaryAPI) = Subscription(
        status = Status.get(response.subscriptionStatus),
        isIAP = response.isIAP,
        isFreeTrial = response.isTrial,
        expiration = response.expirationDate,
        startDate = response.startDate,
        productFamily = response.productFamily,
        productRatePlanSKU = response.productRatePlanSKU,
        userStatus = response.accessLevel,
        paymentSource = response.providerName,
    )

    // This differs from the summary mapper in two fields: the start date comes from createdAt and
    // the payment source from paymentSource.
    private fun subscriptionFromStatus(response: SubscriptionStatusAPI) = Subscription(
        status = Status.get(response.status),
        isIAP = response.isIAP,
        isFreeTrial = response.isTrial,
        expiration = response.expirationDate,
        startDate = response.createdAt,
        productFamily = response.productFamily,
        productRatePlanSKU = response.productRatePlanSKU,
        userStatus = response.accessLevel,
        paymentSource = response.paymentSource,
    )
    // The GraphQL status carries a single accessLevel, which is wrapped in a one-element array
    // because userStatus takes an array.
    private fun subscriptionFromGQLStatus(response: SubscriptionStatusGqlAPI) = Subscription(
        status = Status.get(response.status),
        isIAP = response.isIAP,
        isFreeTrial = response.isTrial,
        expiration = response.expirationDate,
        startDate = response.createdAt,
        productFamily = response.productFamily,
        productRatePlanSKU = response.productRatePlanSKU,
        userStatus = arrayOf(response.accessLevel),
        paymentSource = response.paymentSource,
    )

    // Each client must have Auth installed with at least one BearerAuthProvider, or the lookup
    // throws. Because gqlClient is cleared first, a failure there leaves the client token in
    // place.
    override fun clearToken() {
        gqlClient.plugin(Auth).providers.filterIsInstance<BearerAuthProvider>().first().clearToken()
        client.plugin(Auth).providers.filterIsInstance<BearerAuthProvider>().first().clearToken()
    }

}
