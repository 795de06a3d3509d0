package com.valvanor.play.ui.mypath

import android.app.Application
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.PathInstrument
import com.valvanor.play.domain.model.Style
import com.valvanor.play.ui.BrowseGraph
import com.valvanor.play.ui.mypath.domain.MyPathState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My Path (progress, level selector, course cards) and the Change Path dialog, for the signed-in player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyPathTest {

    /** Collects the flows as the screen does while it shows. */
    private fun watch(vararg flows: Flow<*>) = flows.forEach { flow -> CoroutineScope(Dispatchers.Main).launch { flow.collect {} } }

    private fun opened(graph: BrowseGraph) = graph.myPathViewModel().apply {
        // the app's start has loaded the user's path by the time My Path opens
        runBlocking { graph.pathRepository.getPathById(graph.pathRepository.getUserPath()!!) }
        watch(state, courses)
        getCurrentPathLocal()
        // the progress comes course by course, and the playlist's (with its last watched course) last
        graph.await("path") { (state.value as? MyPathState.Success)?.let { it.level == 0 && it.progress > 0f } == true && courses.value.orEmpty().firstOrNull()?.lastWatched == true }
        // the favourites come apart too, and replace the list a tap has added to: a user sees the hearts first
        graph.await("favourites") { graph.favoriteRepository.favorites.value.map { it.id }.toSet() == setOf("s-1", "l-t-1") }
    }

    @Test
    fun pathProgressLevelsAndCourseCards() {
        val graph = BrowseGraph()
        val myPath = opened(graph)
        val state = myPath.state.value as MyPathState.Success
        assertEquals("Electric Rock", state.title)
        assertEquals(Instrument.ELECTRIC_GUITAR, state.instrument)
        assertEquals(Style.ROCK, state.style)
        assertEquals(2, state.numOfLevels)
        assertTrue(state.progress > 0f)
        val cards = myPath.courses.value!!
        assertEquals(listOf("c-er-1-1", "c-er-1-2"), cards.map { it.id })
        // the course holding the player's last lesson, and nothing favourite yet on this level
        assertTrue(cards[0].lastWatched)
        assertFalse(cards.any { it.loading || it.favorite })
        // the path change tooltip comes from Contentful, apart from the path
        graph.await("the tooltip") { myPath.playTooltip != null }
        assertEquals("Change your path", myPath.playTooltip?.title)
    }

    @Test
    fun courseCardsAreFavouritedAndMarkedCompleteAndAnotherLevelShowsItsCourses() {
        val graph = BrowseGraph()
        val myPath = opened(graph)
        val card = myPath.courses.value!![1]
        myPath.setFavorite(card.id, card.title, card.slug, card.type, card.index)
        graph.await("favourite") { myPath.courses.value!![1].favorite }
        assertFalse(myPath.courses.value!![1].completed)
        myPath.markCourseAsCompleted(1)
        graph.await("complete") { myPath.courses.value!![1].completed }

        myPath.setCurrentLevel(1)
        graph.await("level 2") { (myPath.state.value as MyPathState.Success).level == 1 }
        graph.await("its courses") { myPath.courses.value!!.map { it.id } == listOf("c-er-2-1") }
    }

    @Test
    fun aLevelChosenOnAnotherPathPlaysThatPathsPlaylist() {
        val graph = BrowseGraph()
        val myPath = opened(graph)

        runBlocking { myPath.setPathLevel(0, "path-ukulele") }

        assertEquals("pl-uk-1", graph.progressRepository.currentPlaylist.value)
    }

    @Test
    fun changePathListsThePathsOfAnInstrumentAndSavesTheChosenOne() {
        val graph = BrowseGraph()
        val changePath = graph.changePathViewModel()
        watch(changePath.instrumentPathsList)
        changePath.setInstrumentAndPath(PathInstrument.ELECTRIC, "path-electric-rock")
        changePath.getPaths()
        graph.await("paths") { changePath.instrumentPathsList.value.isNotEmpty() }
        assertEquals(listOf("Electric Rock"), changePath.instrumentPathsList.value.map { it.title })
        changePath.onInstrumentChange(PathInstrument.UKULELE)
        graph.await("ukulele") { changePath.instrumentPathsList.value.map { it.title } == listOf("Ukulele") }

        changePath.onPathChange("path-ukulele")
        changePath.saveUserPath(changePath.dialogUiState.value.currentPathId)
        graph.await("saved") { changePath.dialogUiState.value.pathChanged }
        assertEquals("path-ukulele", runBlocking { graph.pathRepository.getUserPath() })
        changePath.pathChangedHandled()
        assertFalse(changePath.dialogUiState.value.pathChanged)
    }
}
