/*
 * Exercises three songs view models over FindGraph's repositories. It checks SongsListViewModel's
 * rails for each instrument, how SongsFilterOptionsViewModel turns labels into filter keys, and
 * FilteredSongsViewModel's success, paging, empty and failure states. The helper filtered builds a
 * FilteredSongsViewModel, sets its filters and blocks until the first load is no longer LOADING,
 * so each test that uses it starts from a settled list. The failure test marks play-api as down in
 * StubServer and counts the /courses requests it records, to show that onRetry sends a new one.
 */
package com.valvanor.play.ui.songs

import android.app.Application
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.FindGraph
import com.valvanor.play.ui.components.filteroption.FilterType
import com.valvanor.play.ui.songs.filteredsongs.FilteredSongsViewModel
import com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsViewModel
import com.valvanor.play.utils.CourseViewActionOrigin
import com.valvanor.play.utils.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The songs list of an instrument, filter options and the filtered (paged) songs list, from the stub server's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SongsTest {

    @Test
    fun theSongsRailsOfTheChosenInstrument() {
        val graph = FindGraph()
        val songs = SongsListViewModel(graph.playRepository(), graph.songRepository())
        songs.setInstrument(InstrumentFamily.GUITAR)
        // Only the trending rail is awaited; the other rails are read as they stand once it has
        // loaded.
        graph.await("guitar rails") { songs.uiState.trendingSongsRailUiState.state != State.LOADING }
        val ui = songs.uiState
        assertEquals("Trending Songs", ui.trendingSongsRailUiState.title)
        // Highway Song leads trending while Big Riff leads just added, so the rails do not share
        // one order.
        assertEquals(listOf("Highway Song", "Beach Song"), ui.trendingSongsRailUiState.items.map { it.heading })
        assertEquals(listOf("Big Riff", "Beach Song", "Highway Song"), ui.justAddedSongsRailUiState.items.map { it.heading })
        assertEquals(listOf("Big Riff"), ui.featuredSongsRailUiState.items.map { it.heading })
        assertEquals(listOf("The Ramblers", "Marigold"), ui.featuredArtistsRailUiState.items.map { it.heading })
        assertTrue(ui.browseGenreRailUiState.items.isNotEmpty())
        // getGenreName turns a browse label into its key: Rock gives rock.
        assertEquals("rock", songs.getGenreName("Rock"))
        // getSongById takes a rail origin and a song id; trending's s-2 resolves to the song whose
        // slug is beach-song.
        assertEquals("beach-song", songs.getSongById(CourseViewActionOrigin.TRENDING_SONGS, "s-2")?.slug)

        songs.setInstrument(InstrumentFamily.BASS)
        // As with the bass skills, this waits for the new instrument's heading, because the guitar
        // items may still be showing right after the switch.
        graph.await("bass rails") { songs.uiState.trendingSongsRailUiState.items.map { it.heading } == listOf("Low Groove") }
        assertEquals(InstrumentFamily.BASS, songs.uiState.instrumentFamily)
    }

    /**
     * Returns the view model only after its first load has finished, whether that load ended in
     * SUCCESS or ERROR.
     */
    private fun filtered(graph: FindGraph, filters: CourseFilterOptions) =
        FilteredSongsViewModel(graph.courseRepository()).apply {
            setFilters(filters)
            graph.await("songs") { uiState.state != State.LOADING }
        }

    @Test
    fun filterOptionsMakeTheFiltersTheFilteredListLoads() {
        val options = SongsFilterOptionsViewModel()
        options.setFilters(CourseFilterOptions(type = "song", instrument = "guitar"), isSearchFilterOptions = false)
        options.updateFilter(FilterType.STYLE, "Rock")
        options.updateFilter(FilterType.SORT_BY, "Newest First")
        // Labels map to keys: Rock becomes rock and Newest First becomes newest. Type and
        // instrument are kept.
        assertEquals(CourseFilterOptions(type = "song", instrument = "guitar", style = "rock", sort = "newest"), options.uiState.filters)
        // The result of Riffs and of All under STYLE is checked only through the list it loads:
        // Big Riff alone, with filterType Riff.
        options.updateFilter(FilterType.COURSE_TYPE, "Riffs")
        options.updateFilter(FilterType.STYLE, "All")

        val songs = filtered(FindGraph(), options.uiState.filters)
        assertEquals(State.SUCCESS, songs.uiState.state)
        assertEquals(listOf("Big Riff"), songs.uiState.items.map { it.heading })
        assertEquals("Riff", songs.uiState.filterType)
    }

    @Test
    fun allSongsOfTheFamilyAndMorePagesOnlyUpToTheTotal() {
        val songs = filtered(FindGraph(), CourseFilterOptions(type = "song", instrument = "guitar", category = "all"))
        // The guitar songs of category all fit in the first page.
        assertEquals(listOf("Beach Song", "Highway Song"), songs.uiState.items.map { it.heading })
        // A further page past the total adds nothing; the state stays SUCCESS and the list keeps
        // its 2 items.
        songs.onLoadMore()
        assertEquals(State.SUCCESS, songs.uiState.state)
        assertEquals(2, songs.uiState.items.size)
    }

    @Test
    fun noMatchingSongIsTheEmptyState() {
        val songs = filtered(FindGraph(), CourseFilterOptions(type = "song", instrument = "bass", style = "blues"))
        // No match ends as ERROR, and isEmptyState marks it as an empty result.
        assertEquals(State.ERROR, songs.uiState.state)
        assertTrue(songs.uiState.isEmptyState)
    }

    @Test
    fun aFailedRequestIsTheErrorStateAndRetryAsksAgain() {
        val graph = FindGraph()
        // play-api is marked down before the first load, so that load already fails.
        StubServer.down += "play-api"
        val songs = filtered(graph, CourseFilterOptions(type = "song", instrument = "guitar"))
        assertEquals(State.ERROR, songs.uiState.state)
        // A failed request is also ERROR, but isEmptyState false separates it from an empty
        // result.
        assertFalse(songs.uiState.isEmptyState)
        // The count of /courses requests so far, so the wait below can see that onRetry sent
        // another.
        val asked = StubServer.requests.count { it.path.endsWith("/courses") }
        songs.onRetry()
        // Passes once a further /courses request is recorded and the state is ERROR again, since
        // play-api is still down.
        graph.await("retry") {
            StubServer.requests.count { it.path.endsWith("/courses") } > asked && songs.uiState.state == State.ERROR
        }
    }
}
