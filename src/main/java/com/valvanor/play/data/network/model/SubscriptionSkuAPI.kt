/*
 * Models a subscription SKU payload for kotlinx.serialization, holding monthly and annual SKUs
 * with resubscribe and upgrade variants, special and last-chance SKUs, and a savings string.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts either the lowercase SerialName key or the camelCase JsonNames alias, but
 * encoding writes only SerialName keys. For example, "monthlySku" and "monthlysku" both fill
 * monthlySku. No property has a default, so any missing key, including "savings", fails decoding.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SubscriptionSkuAPI(
    @SerialName("monthlysku")
    @JsonNames("monthlySku")
    val monthlySku: String,
    @SerialName("monthlysku_resub")
    @JsonNames("monthlyResubSku")
    val monthlyResubSku: String,
    @SerialName("monthlysku_upgrade")
    @JsonNames("monthlyUpgradeSku")
    val monthlyUpgradeSku: String,
    @SerialName("annualsku")
    @JsonNames("annualSku")
    val annualSku: String,
    @SerialName("annualsku_resub")
    @JsonNames("annualResubSKU")
    val annualResubSKU: String,
    @SerialName("annualsku_upgrade")
    @JsonNames("annualUpgradeSku")
    val annualUpgradeSku: String,
    @SerialName("specialsku")
    @JsonNames("specialSku")
    val specialSku: String,
    @SerialName("lastchancesku")
    @JsonNames("lastChanceSku")
    val lastChanceSku: String,
    val savings: String
)
