/*
 * Declares a fetch of home shop rails from a url, a category and a product count.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.HomeShopRailListAPI

interface ShopRepository {
    suspend fun getHomeShopRails(url: String, sfccCategory: String, totalProducts: Int): HomeShopRailListAPI?
}
