/*
 * Holds one subscription-status record that kotlinx.serialization decodes, keeping status,
 * identifiers, dates and access level as strings.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys priceSku, isIap, isFreeTrial and productSku fill differently named properties, and
 * only paymentSource and createdAt may be null.
 */
@Serializable
data class SubscriptionStatusGqlAPI(
    val status: String,
    val subscriptionId: String,
    val customerId: String,
    @SerialName("priceSku")
    val productRatePlanSKU: String,
    @SerialName("isIap")
    val isIAP: Boolean,
    @SerialName("isFreeTrial")
    val isTrial: Boolean,
    val expirationDate: String,
    val paymentSource: String?,
    val createdAt: String?,
    @SerialName("productSku")
    val productFamily: String,
    val accessLevel: String
)
