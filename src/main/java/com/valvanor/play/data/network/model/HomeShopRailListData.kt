/*
 * Serializable shop rail entry that pairs a type and an id with its attributes.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeShopRailListData(
    val type: String,
    val id: String,
    val attributes: HomeShopRailAttributes
)
