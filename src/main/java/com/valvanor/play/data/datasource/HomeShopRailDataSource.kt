/*
 * Suspending shop rail fetch from a URL and category, with a total product count; the result may
 * be null.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.HomeShopRailListAPI

interface HomeShopRailDataSource {
    suspend fun getHomeShopRails(
        url: String,
        sfccCategory: String,
        totalProducts: Int,
    ): HomeShopRailListAPI?
}
