/*
 * Serializable wrapper that holds the list of shop rail entries under data.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeShopRailListAPI(
    val data: List<HomeShopRailListData>
)
