/*
 * Serves content from a feature data source to callers, passing most requests straight through and
 * keeping in-memory caches for three lists. Each cached list is fetched again when the caller asks
 * for a refresh or the cached copy is empty. The result is stored under that list's own mutex and
 * read back under the same mutex.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.FeatureDataSource
import com.valvanor.play.data.network.model.AvailablePath
import com.valvanor.play.data.network.model.FeaturedOnPlayRail
import com.valvanor.play.data.network.model.HomeShopRail
import com.valvanor.play.data.network.model.InstrumentPathList
import com.valvanor.play.data.network.model.PlayHeroVideoItem
import com.valvanor.play.data.network.model.PlayModal
import com.valvanor.play.data.network.model.PlayTooltip
import com.valvanor.play.data.repository.ContentfulRepository
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultContentfulRepository @Inject constructor(
    private val dataSource: FeatureDataSource
): ContentfulRepository {

    // Cached lists, each guarded by its own mutex
    private val instrumentPathListMutex = Mutex()
    private var instrumentPathList: List<InstrumentPathList> = emptyList()

    private val availablePathsMutex = Mutex()
    private var availablePaths: List<AvailablePath> = emptyList()

    private val playTooltipsMutex = Mutex()
    private var playTooltips: List<PlayTooltip> = emptyList()

    override suspend fun fetchPlayHeroVideoContent(
        isReturningUser: Boolean
    ): PlayHeroVideoItem? {
        // Picks the first entry whose userState equals a fixed label: "Returning User PROD" when
        // isReturningUser is true, otherwise "New User PROD". The result is that entry's first
        // hero video item, or null if no entry matches or its item list is null or empty.
        return dataSource.fetchPlayHeroVideoContent()?.firstOrNull {
            it.userState == if (isReturningUser) "Returning User PROD" else "New User PROD"
        }
            ?.let { videoContent ->
                return if (!videoContent.heroVideoItems.isNullOrEmpty()) videoContent.heroVideoItems.first()
                else null
            }
    }

    override suspend fun fetchFeaturedOnPlayRailContent(
        isReturningUser: Boolean
    ): FeaturedOnPlayRail? {
        return dataSource.fetchFeaturedOnPlayRailContent(isReturningUser)
    }

    override suspend fun fetchHomeShopRailContent(): HomeShopRail? {
        // The data source receives the fixed query name from the companion object rather than a
        // caller-supplied one.
        return dataSource.fetchHomeShopRailContent(HOME_SHOP_RAIL_QUERY)
    }

    override suspend fun fetchInstrumentPathList(
        refresh: Boolean
    ): List<InstrumentPathList> {
        if (refresh || instrumentPathList.isNullOrEmpty()) {
            // A null result is stored as an empty list, so the next call fetches again even when
            // refresh is false.
            val fetched = dataSource.fetchInstrumentPathList() ?: emptyList()
            instrumentPathListMutex.withLock { instrumentPathList = fetched }
        }
        // The returned list is read under the lock, so it reflects the latest completed write,
        // which may come from another caller's fetch.
        return instrumentPathListMutex.withLock { instrumentPathList }
    }

    override suspend fun fetchAvailablePathList(refresh: Boolean): List<AvailablePath> {
        // Follows the same fetch-when-refresh-or-empty pattern as fetchInstrumentPathList, with
        // its own cache and mutex.
        if (refresh || availablePaths.isNullOrEmpty()) {
            val fetched = dataSource.fetchAvailablePaths() ?: emptyList()
            availablePathsMutex.withLock { availablePaths = fetched }
        }
        return availablePathsMutex.withLock { availablePaths }
    }

    override suspend fun fetchPlayTooltips(refresh: Boolean): List<PlayTooltip> {
        // Follows the same fetch-when-refresh-or-empty pattern, and a null fetch likewise leaves
        // the cache empty.
        if (refresh || playTooltips.isNullOrEmpty()) {
            val fetched = dataSource.fetchPlayTooltips() ?: emptyList()
            playTooltipsMutex.withLock { playTooltips = fetched }
        }
        return playTooltipsMutex.withLock { playTooltips }
    }

    override suspend fun fetchPlayModal(name: String): PlayModal? {
        return dataSource.fetchPlayModal(name)
    }

    private companion object {
        @Deprecated("Home shop rail query name")
        private const val HOME_SHOP_RAIL_QUERY = "Play Home Shop Rail"
    }
}
