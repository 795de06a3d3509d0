/*
 * Serializable record of one rail item, whose image, label, price and URL are all required
 * strings.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeShopRailAttributes(
    val image: String,
    val label: String,
    val price: String,
    val url: String
)
