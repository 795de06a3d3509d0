/*
 * Holds the JSON body for creating a subscription from a purchase transaction, carrying its
 * receipt, product, price, country, currency and the buyer's name and email.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hyphenated keys come from SerialName and the rest use the property name; every field is a
 * non-null String without a default, so decoding fails when any key is missing.
 */
@Serializable
data class SubscriptionCreateAPI(
    @SerialName("transaction-identifier")
    val transactionIdentifier: String,
    @SerialName("transaction-receipt")
    val transactionReceipt: String,
    @SerialName("product-rate-plan-sku")
    val productRatePlanSKU: String,
    val price: String,
    @SerialName("country-code")
    val countryCode: String,
    val currency: String,
    val source: String,
    @SerialName("product-sku")
    val productSku: String,
    @SerialName("first-name")
    val firstName: String,
    @SerialName("last-name")
    val lastName: String,
    val email: String
)
