/*
 * Describes a subscription status record for kotlinx.serialization, mapping the hyphenated JSON
 * keys to Kotlin properties.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only paymentSource and createdAt may be null; the other fields have no defaults, so decoding
 * fails when any of them is absent. Both dates stay unparsed strings.
 */
@Serializable
data class SubscriptionStatusAPI(
    val status: String,
    val free: Boolean,
    @SerialName("product-rate-plan-sku") val productRatePlanSKU: String,
    @SerialName("is-iap") val isIAP: Boolean,
    @SerialName("is-free-trial") val isTrial: Boolean,
    @SerialName("expiration-date") val expirationDate: String,
    @SerialName("payment-source") val paymentSource: String?,
    @SerialName("created-at") val createdAt: String?,
    @SerialName("product-family") val productFamily: String,
    @SerialName("access-level") val accessLevel: Array<String>,
)
