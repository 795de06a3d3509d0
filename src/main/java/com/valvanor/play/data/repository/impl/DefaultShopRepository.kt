/*
 * Passes home shop rail requests straight to HomeShopRailDataSource with url, sfccCategory and
 * totalProducts unchanged. It returns the nullable HomeShopRailListAPI result as is, with no
 * mapping or caching.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.HomeShopRailDataSource
import com.valvanor.play.data.network.model.HomeShopRailListAPI
import com.valvanor.play.data.repository.ShopRepository

class DefaultShopRepository(
    private val homeShopRailDataSource: HomeShopRailDataSource,
) : ShopRepository {
    override suspend fun getHomeShopRails(
        url: String,
        sfccCategory: String,
        totalProducts: Int,
    ): HomeShopRailListAPI? = homeShopRailDataSource.getHomeShopRails(url, sfccCategory, totalProducts)
}
