/*
 * Builds search view models by hand from a FindGraph's searchers and checks them directly and
 * through their Compose screens. Cases cover facet counts and per-instrument results for a query,
 * switching instrument, a query with no hits, and a category's paged results under a level filter.
 * The search helper waits until the index was queried, facets arrived and the view model's own
 * coroutines finished, so a later instrument change is not overwritten.
 */
package com.valvanor.play.ui.search

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.ComponentActivityRule
import com.valvanor.play.ui.FindGraph
import com.valvanor.play.ui.search.components.Categories
import com.valvanor.play.ui.search.details.SearchDetailScreenCoordinator
import com.valvanor.play.ui.search.details.SearchDetailScreenRoute
import com.valvanor.play.ui.search.details.SearchDetailScreenViewModel
import com.valvanor.play.ui.search.domain.toBassHitsCount
import com.valvanor.play.ui.search.domain.toGuitarHitsCount
import com.valvanor.play.ui.search.domain.toResultsState
import com.valvanor.play.ui.search.domain.toUkeHitsCount
import com.valvanor.play.ui.theme.PlayTheme
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** Search through the InstantSearch stand-ins against the stub server's index: the query, instrument facets and results, and a category's paged results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class SearchTest {
    /**
     * The activity rule is applied outside the compose rule, by their order values.
     */
    @get:Rule(order = 0) val registered = ComponentActivityRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The initial query reaches the view model through SavedStateHandle, as a navigation argument
     * would.
     */
    private fun search(graph: FindGraph, query: String) =
        SearchViewModel(SavedStateHandle(mapOf("initialQuery" to query)), graph.searcherWithQuery(), graph.playRepository()).also {
            graph.await("search") { StubServer.requests.any { it.path.startsWith("/algolia/") } && it.state.facetList.items.isNotEmpty() }
            // the stored instrument (the view model's own job) comes apart, and would undo an instrument chosen before it
            graph.await("the instrument") { it.viewModelScope.coroutineContext.job.children.none { job -> job.isActive } }
        }

    @Test
    fun theQuerysResultsByInstrumentWithFacetCounts() {
        val graph = FindGraph()
        val vm = search(graph, "chord")
        val facets = vm.state.facetList
        // The three family counts are read from one facet list fetched once for the query.
        assertEquals(9, facets.toGuitarHitsCount())
        assertEquals(2, facets.toUkeHitsCount())
        assertEquals(1, facets.toBassHitsCount())

        // Guitar is the family in effect without any call, so the first results are guitar
        // results.
        assertEquals(InstrumentFamily.GUITAR, vm.state.instrumentFamily)
        val guitar = vm.state.hitsState.toResultsState(InstrumentFamily.GUITAR)
        // Both sides are sorted, so only the set of titles is checked, not their order.
        assertEquals(listOf("Power Chords", "First Chords", "Chord Practice Sheet", "Changing Chords", "C Major Chord", "G Major Chord", "G Chord On Acoustic", "Your First Chord")
            .sorted(), guitar.skills.map { it.title }.sorted())

        vm.onInstrumentChanged(InstrumentFamily.UKULELE)
        // Waits until every hit is ukulele, because the new family's results arrive after
        // onInstrumentChanged returns.
        graph.await("the ukulele's results") { vm.state.hitsState.hits.all { it.instrument == InstrumentFamily.UKULELE } }
        val ukulele = vm.state.hitsState.toResultsState(vm.state.instrumentFamily)
        // Here the order is compared as returned.
        assertEquals(listOf("C Chord On Ukulele", "F Chord On Ukulele"), ukulele.skills.map { it.title })
    }

    @Test
    fun theScreenListsTheResultsOfTheChosenInstrument() {
        val vm = search(FindGraph(), "chord")
        var showAll: Categories? = null
        compose.setContent {
            PlayTheme {
                // Only the instrument change is wired to the view model; the View All callback
                // records its category and the other callbacks do nothing.
                SearchScreen(vm.state, vm::onInstrumentChanged, { showAll = it }, { _, _ -> }, {}, { _, _ -> })
            }
        }
        // The tab labels join the family name and its hit count, as in "Ukulele 2" below.
        compose.onNodeWithText("Guitar 9").assertExists()
        compose.onNodeWithText("Your First Chord").assertExists()
        // the search again with the instrument family's facets chosen: its skills alone are counted
        compose.waitUntil(30_000) { compose.onAllNodesWithText("View All (9)").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("View All (9)").performClick()
        assertEquals(Categories.SKILLS, showAll)

        // Tapping the ukulele tab goes through onInstrumentChanged, so the guitar result must be
        // gone once the ukulele results show.
        compose.onNodeWithText("Ukulele 2").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("F Chord On Ukulele").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Your First Chord").assertDoesNotExist()
    }

    @Test
    fun aQueryWithoutHitsShowsNothing() {
        val graph = FindGraph()
        val searcher = graph.searcherWithQuery()
        // The searcher is kept in a local so the test can wait on its response instead of on the
        // view model.
        val vm = SearchViewModel(SavedStateHandle(mapOf("initialQuery" to "zzzz")), searcher, graph.playRepository())
        graph.await("the answer") { searcher.response.value != null }
        assertTrue(vm.state.hitsState.hits.isEmpty())
        assertTrue(vm.state.facetList.items.isEmpty())
    }

    @Test
    fun aCategoryShowsAllItsResultsPagedAndFiltered() {
        val graph = FindGraph()
        // The category arrives as its ordinal and the instrument as a slug, as saved state carries
        // them. The query is empty, so the results are not narrowed by text.
        val vm = SearchDetailScreenViewModel(
            SavedStateHandle(mapOf("category" to Categories.SONGS.ordinal, "query" to "", "instrument" to "electric-guitar")), graph.searcher(),
        )
        compose.setContent {
            val navController = rememberNavController()
            // The route receives the same ordinal as the view model.
            PlayTheme { SearchDetailScreenRoute(SearchDetailScreenCoordinator(vm, navController), navController, Categories.SONGS.ordinal) }
        }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Highway Song").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Beach Song").assertExists()
        compose.onNodeWithText("Big Riff").assertExists()

        // A level facet of 3 narrows the listing: Highway Song and Beach Song drop out while Big
        // Riff stays.
        vm.setLevelFilter(Filter.Facet(Attribute("level"), "3"))
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText("Highway Song").fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithText("Big Riff").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Beach Song").assertDoesNotExist()
    }
}
