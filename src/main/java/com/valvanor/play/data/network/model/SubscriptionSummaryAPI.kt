/*
 * Holds one subscription summary that kotlinx.serialization decodes from JSON, mapping the
 * hyphenated keys onto camel-case properties.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing; free has no SerialName, so
 * its JSON key is "free", and the dates are kept as unparsed strings.
 */
@Serializable
data class SubscriptionSummaryAPI(
    @SerialName("user-id") val userId: String,
    @SerialName("subscription-status") val subscriptionStatus: String,
    @SerialName("is-trial") val isTrial: Boolean,
    @SerialName("is-iap") val isIAP: Boolean,
    @SerialName("is-google") val isGoogle: Boolean,
    @SerialName("is-apple") val isApple: Boolean,
    @SerialName("product-rate-plan-sku") val productRatePlanSKU: String,
    @SerialName("starts-on") val startDate: String,
    @SerialName("expires-on") val expirationDate: String,
    @SerialName("access-level") val accessLevel: Array<String>,
    @SerialName("product-family") val productFamily: String,
    @SerialName("provider-name") val providerName: String,
    val free: Boolean
)
