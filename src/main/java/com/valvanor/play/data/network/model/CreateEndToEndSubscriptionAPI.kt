/*
 * Serializable pair of product rate plan SKU and country code, read and written under hyphenated
 * JSON keys through kotlinx.serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateEndToEndSubscriptionAPI(
    @SerialName("product-rate-plan-sku")
    val productRatePlanSKU: String,
    @SerialName("country-code")
    val countryCode: String
)
