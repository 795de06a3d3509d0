/*
 * Loads Play screen content from the content delivery client, with one suspend method per content
 * type. Each method runs its blocking query on the injected dispatcher and maps the returned
 * entries through the model converters. The methods share only the client, so they can be called
 * in any order. Any failure, whether from the network, a cast, mapping or a missing entry, is
 * turned into null.
 */
package com.valvanor.play.data.datasource.impl

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.valvanor.play.data.datasource.FeatureDataSource
import com.valvanor.play.data.network.model.AvailablePath
import com.valvanor.play.data.network.model.FeaturedOnPlayRail
import com.valvanor.play.data.network.model.HomeShopRail
import com.valvanor.play.data.network.model.InstrumentPathList
import com.valvanor.play.data.network.model.PlayHeroBannerItem
import com.valvanor.play.data.network.model.PlayModal
import com.valvanor.play.data.network.model.PlayTooltip
import com.valvanor.play.data.network.model.fromRestEntry
import com.valvanor.play.data.network.model.fromRestEntryToHomeShopRail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The dispatcher defaults to Dispatchers.IO; passing another one changes where every blocking
 * fetch runs.
 */
class RemoteFeatureDataSource @Inject constructor(
    private val client: CDAClient,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FeatureDataSource {

    override suspend fun fetchPlayHeroVideoContent(): List<PlayHeroBannerItem>? {
        return withContext(ioDispatcher) {
            try {
                val response = client
                    .fetch(CDAEntry::class.java)
                    .withContentType("playHeroBannerItem")
                    .all()
                    .items()
                // Each resource is cast to CDAEntry, so one non-entry item or a failed conversion
                // throws, and the whole list becomes null instead of that item being skipped.
                response.map { PlayHeroBannerItem.fromRestEntry(it as CDAEntry) }
            }catch (e: Throwable){
                null
            }
        }
    }

    override suspend fun fetchFeaturedOnPlayRailContent(isReturningUser: Boolean): FeaturedOnPlayRail? {
        return withContext(ioDispatcher) {
            try {
                // Returning users get the entry titled "Play Featured On Play Rail", and everyone
                // else gets the "NewUser" variant. The where filter must match the title exactly.
                val contentIdentifier = if(isReturningUser) "Play Featured On Play Rail" else "Play Featured On Play Rail NewUser"
                val response = client
                    .fetch(CDAEntry::class.java)
                    .withContentType("featuredOnPlayRail")
                    .where("fields.title", contentIdentifier)
                    .all()
                    .items()
                // If no entry matches, first() throws NoSuchElementException and the catch turns
                // it into null. If several entries share the title, only the first in response
                // order is used.
                FeaturedOnPlayRail.fromRestEntry(response.first() as CDAEntry)
            }catch (e: Throwable){
                null
            }
        }
    }

    /**
     * The query is compared against fields.title, so it must be an entry's exact title, not a
     * search phrase.
     */
    override suspend fun fetchHomeShopRailContent(query: String): HomeShopRail? {
        return withContext(ioDispatcher) {
            try {
                val response = client
                    .fetch(CDAEntry::class.java)
                    .withContentType("playHomeShopRail")
                    .where("fields.title", query)
                    .all()
                    .items()
                // Follows the same rules as the featured rail: no match gives null, and extra
                // matches are ignored.
                fromRestEntryToHomeShopRail(response.first() as CDAEntry)
            }catch (e: Throwable){
                null
            }
        }
    }

    override suspend fun fetchInstrumentPathList(): List<InstrumentPathList>? {
        return withContext(ioDispatcher) {
            try {
                val response = client
                    .fetch(CDAEntry::class.java)
                    .withContentType("instrumentPathList")
                    .all()
                    .items()
                // If no entries of this type exist, the result is an empty list, not null.
                response.map { InstrumentPathList.fromRestEntry(it as CDAEntry) }
            }catch (e: Throwable){
                null
            }
        }
    }

    override suspend fun fetchAvailablePaths(): List<AvailablePath>? {
        return withContext(ioDispatcher) {
            try {
                val response = client
                    .fetch(CDAEntry::class.java)
                    .withContentType("availablePath")
                    .all()
                    .items()
                // Like the other list fetches, all() returns everything the client gives back for
                // this type, with no field filter.
                response.map { AvailablePath.fromRestEntry(it as CDAEntry) }
            }catch (e: Throwable){
                null
            }
        }
    }


    override suspend fun fetchPlayTooltips(): List<PlayTooltip>? {
        return withContext(ioDispatcher) {
            try {
                val response = client
                    .fetch(CDAEntry::class.java)
                    .withContentType("playTooltip")
                    .all()
                    .items()
                // Every tooltip entry is returned, and callers must pick the ones they need.
                response.map { PlayTooltip.fromRestEntry(it as CDAEntry) }
            }catch (e: Throwable){
                null
            }
        }
    }

    override suspend fun fetchPlayModal(name: String): PlayModal? {
        return withContext(ioDispatcher) {
            try {
                val response = client
                    .fetch(CDAEntry::class.java)
                    .withContentType("playModal")
                    .where("fields.name", name)
                    .all()
                    .items()
                PlayModal.fromRestEntry(response.first() as CDAEntry)
            }catch (e: Throwable){
                null
            }
        }
    }

}
