/*
 * Suspending fetches of content models such as modals, tooltips, banners, path lists and rails.
 * Every result is nullable, so callers must handle a missing value as well as an empty list.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.AvailablePath
import com.valvanor.play.data.network.model.FeaturedOnPlayRail
import com.valvanor.play.data.network.model.HomeShopRail
import com.valvanor.play.data.network.model.InstrumentPathList
import com.valvanor.play.data.network.model.PlayHeroBannerItem
import com.valvanor.play.data.network.model.PlayModal
import com.valvanor.play.data.network.model.PlayTooltip

interface FeatureDataSource {
    /**
     * The modal is selected by its name string.
     */
    suspend fun fetchPlayModal(name: String): PlayModal?

    suspend fun fetchPlayTooltips(): List<PlayTooltip>?

    suspend fun fetchPlayHeroVideoContent(): List<PlayHeroBannerItem>?

    suspend fun fetchInstrumentPathList(): List<InstrumentPathList>?

    suspend fun fetchAvailablePaths(): List<AvailablePath>?

    suspend fun fetchFeaturedOnPlayRailContent(isReturningUser: Boolean): FeaturedOnPlayRail?

    suspend fun fetchHomeShopRailContent(query: String): HomeShopRail?
}
