/*
 * Builds collection view models from BrowseGraph and checks the list and the detail against the
 * stub server. The list loads two parts, the top rails and all collections for the chosen
 * instrument. Switching the instrument reloads all collections. The detail test checks the item
 * order and favourite flags, favourites a riff, marks it complete, and then loads an unknown
 * collection to see the error.
 */
package com.valvanor.play.ui.collections

import android.app.Application
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.BrowseGraph
import com.valvanor.play.utils.State
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The collections list (editorial rails, all collections by instrument) and a collection's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsTest {

    /**
     * True once neither part is LOADING, so waits on it end on success and on error alike.
     */
    private fun CollectionsListUiState.loaded() = topCollections.state != State.LOADING && allCollections.state != State.LOADING

    @Test
    fun railsAndAllCollectionsOfTheInstrument() {
        val graph = BrowseGraph()
        val list = graph.collectionsListViewModel()
        list.setInstrument(InstrumentFamily.GUITAR)
        graph.await("collections") { list.uiState.value.loaded() }
        val state = list.uiState.value
        assertEquals(listOf("Staff Picks", "Start Here", "Featured Collections"), state.topCollections.items.map { it.title })
        assertEquals(setOf("col-rock", "col-acoustic"), state.allCollections.items.map { it.id }.toSet())
        // The rock collection carries its stats.
        assertTrue(state.allCollections.items.single { it.id == "col-rock" }.stats.isNotEmpty())
        // every collection is on the first page: loading more asks for nothing
        val asked = StubServer.requests.size
        list.onLoadMore()
        assertEquals(asked, StubServer.requests.size)

        list.setInstrument(InstrumentFamily.UKULELE)
        graph.await("ukulele") { list.uiState.value.loaded() && list.uiState.value.allCollections.items.map { it.id } == listOf("col-ukulele") }
    }

    @Test
    fun aFailedLoadIsTheErrorStateAndRetryLoads() {
        val graph = BrowseGraph()
        val list = graph.collectionsListViewModel()
        // Taken down before setInstrument, so both parts fail on their first load.
        StubServer.down += "play-api"
        list.setInstrument(InstrumentFamily.GUITAR)
        graph.await("error") { list.uiState.value.loaded() }
        assertEquals(State.ERROR, list.uiState.value.topCollections.state)
        assertEquals(State.ERROR, list.uiState.value.allCollections.state)

        StubServer.down.clear()
        list.onRetry()
        graph.await("retry") { list.uiState.value.loaded() }
        assertEquals(State.SUCCESS, list.uiState.value.allCollections.state)
    }

    @Test
    fun detailCoursesAreFavouritedAndMarkedComplete() {
        val graph = BrowseGraph()
        val detail = graph.collectionDetailViewModel()
        detail.fetchDataForCollectionDetail("col-rock", false)
        graph.await("detail") { detail.uiState.state != State.LOADING }
        assertEquals("Rock Essentials", detail.uiState.collectionDetail!!.title)
        assertEquals(listOf("s-1", "r-1", "c-er-1-1"), detail.uiState.items.map { it.id })
        // the player's favourite song is marked
        assertEquals(listOf(true, false, false), detail.uiState.items.map { it.favorite })

        val riff = detail.uiState.items[1]
        // The riff's own fields are passed back as the favourite's arguments.
        detail.setFavorite(riff.id, riff.title, riff.slug, riff.type, riff.index)
        // The favourite is confirmed through the repository, read with runBlocking inside the
        // wait.
        graph.await("favourite") { runBlocking { graph.favoriteRepository.getFavorites() }.any { it.id == "r-1" } }
        // markAsCompleted takes the item's index, here 1 for the riff; the flag is asserted at
        // once, with no wait.
        detail.markAsCompleted(1)
        assertTrue(detail.uiState.items[1].completed)

        val missing = graph.collectionDetailViewModel()
        missing.fetchDataForCollectionDetail("col-none", false)
        graph.await("missing") { missing.uiState.state != State.LOADING }
        // An unknown collection id ends in the error state.
        assertEquals(State.ERROR, missing.uiState.state)
    }
}
