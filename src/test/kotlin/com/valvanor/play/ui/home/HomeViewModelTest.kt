package com.valvanor.play.ui.home

import android.app.Application
import com.valvanor.play.ui.BrowseGraph
import com.valvanor.play.utils.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** Home's rails, streak, tooltip, refresh and bootcamp flag, from the stub server's data for the signed-in player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    /** What HomeFragment's onResume and the rails' first composition ask for. */
    private fun HomeViewModel.load() {
        fetchLastWatchedAndUpNextContent()
        fetchStreak()
        fetchSongs()
        fetchCollections()
        fetchArticles()
        fetchHomeShopRailContent()
    }

    private fun HomeUiState.rails() = listOf(
        lastWatchedUiState.state, upNextUiState.state, heroVideoUiState.state, featuredOnPlayRailUiState.state,
        songsRailUiState.state, riffsRailUiState.state, collectionsRailUiState.state, articlesRailUiState.state,
        homeShopRailUiState.state,
    )

    @Test
    fun railsStreakAndTooltipComeFromTheServices() {
        val graph = BrowseGraph()
        val home = graph.homeViewModel()
        home.load()
        // the streak, its tooltip and the bootcamp flag come apart from the rails
        graph.await("rails") {
            home.uiState.rails().none { it == State.LOADING } && home.uiState.headerUiState.streakCount.isNotEmpty() &&
                home.uiState.streaksTooltip != null && home.uiState.isInBootcamp
        }

        val state = home.uiState
        assertTrue(state.isLoggedIn)
        assertEquals(List(9) { State.SUCCESS }, state.rails())
        // the player has watched a lesson, so the returning user's hero video and featured rail show
        assertEquals(true, state.isReturningUser)
        assertEquals("Level 2", state.heroVideoUiState.heroVideoItem!!.videoOverlaySubtitle)
        assertEquals("Featured", state.featuredOnPlayRailUiState.title)
        assertEquals("l-er-1", home.getLastWatchedData()!!.lessonId)
        assertEquals(listOf("s-1", "s-2"), state.songsRailUiState.items.map { it.id })
        assertEquals(listOf("r-1"), state.riffsRailUiState.items.map { it.id })
        assertEquals(listOf("col-acoustic", "col-rock"), state.collectionsRailUiState.items.map { it.id })
        assertEquals(10, state.articlesRailUiState.items.size)
        assertEquals(4, state.homeShopRailUiState.items.size)
        assertTrue(state.shopRailShopAllUrl.endsWith("/country/products"))
        assertEquals("Keep your streak", state.streaksTooltip!!.title)
        // guitar path with the remote config's bootcamp flag on
        assertTrue(state.isInBootcamp)
    }

    @Test
    fun pullToRefreshReloadsTheRailsAndEnds() {
        val graph = BrowseGraph()
        val home = graph.homeViewModel()
        home.load()
        graph.await("rails") { home.uiState.rails().none { it == State.LOADING } }

        val asked = StubServer.requests.size
        // a pull while the first load still ends (it stores the returning-user flag last) is skipped: the user pulls again
        graph.await("the pull") { home.onRefresh(); home.uiState.isOnRefresh }
        // the rails are asked for again, and the refresh ends once up next has come
        graph.await("refresh") { StubServer.requests.size > asked && !home.uiState.isOnRefresh }
        // the articles and shop rails ask again when they are composed with nothing loaded
        assertFalse(home.uiState.isArticlesLoaded || home.uiState.isHomeShopLoaded)
        home.fetchArticles()
        home.fetchHomeShopRailContent()
        graph.await("rails") { home.uiState.rails().none { it == State.LOADING } }
        assertEquals(State.SUCCESS, home.uiState.lastWatchedUiState.state)
        assertEquals(State.SUCCESS, home.uiState.heroVideoUiState.state)
        assertEquals(State.SUCCESS, home.uiState.collectionsRailUiState.state)
    }

    @Test
    fun unreachableServicesHideTheRailsAndRefreshBringsThemBack() {
        val graph = BrowseGraph()
        val home = graph.homeViewModel()
        StubServer.down += listOf("play-api", "fc-api")
        home.load()
        // each rail of the services that are down ends in its error state
        graph.await("errors") {
            listOf(home.uiState.lastWatchedUiState.state, home.uiState.upNextUiState.state, home.uiState.articlesRailUiState.state,
                home.uiState.collectionsRailUiState.state).all { it == State.ERROR }
        }

        StubServer.down.clear()
        // a pull while the first load still runs is skipped: the user pulls again
        graph.await("refresh") {
            if (!home.uiState.isOnRefresh && home.uiState.collectionsRailUiState.state != State.SUCCESS) home.onRefresh()
            !home.uiState.isOnRefresh && home.uiState.collectionsRailUiState.state == State.SUCCESS
        }
        assertEquals(State.SUCCESS, home.uiState.lastWatchedUiState.state)
    }

    @Test
    fun theBootcampModalIsOfferedOnce() {
        val graph = BrowseGraph()
        val home = graph.homeViewModel()
        home.bootcampModalShown()
        graph.await("seen") { home.uiState.hasSeenBootcampModal }
        // stored: the next home (a new start) reads it
        assertTrue(graph.homeViewModel().uiState.hasSeenBootcampModal)
    }
}
