/*
 * Declares the content fetches for path lists, named modals, the home shop rail, the featured
 * rail, the hero video and tooltips. The three list fetchers take a refresh flag that defaults to
 * false. The featured rail and hero video calls vary by whether the user is returning.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.AvailablePath
import com.valvanor.play.data.network.model.FeaturedOnPlayRail
import com.valvanor.play.data.network.model.HomeShopRail
import com.valvanor.play.data.network.model.InstrumentPathList
import com.valvanor.play.data.network.model.PlayHeroVideoItem
import com.valvanor.play.data.network.model.PlayModal
import com.valvanor.play.data.network.model.PlayTooltip

interface ContentfulRepository {
    suspend fun fetchInstrumentPathList(refresh: Boolean = false): List<InstrumentPathList>

    suspend fun fetchAvailablePathList(refresh: Boolean = false): List<AvailablePath>

    /**
     * Finds a modal by its name string; the result may be null.
     */
    suspend fun fetchPlayModal(name: String): PlayModal?

    suspend fun fetchHomeShopRailContent(): HomeShopRail?

    suspend fun fetchFeaturedOnPlayRailContent(isReturningUser: Boolean): FeaturedOnPlayRail?

    suspend fun fetchPlayHeroVideoContent(isReturningUser: Boolean): PlayHeroVideoItem?

    suspend fun fetchPlayTooltips(refresh: Boolean = false): List<PlayTooltip>
}
