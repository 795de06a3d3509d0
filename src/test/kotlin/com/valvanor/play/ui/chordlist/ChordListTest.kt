/*
 * Loads chord lessons for an instrument through ChordListViewModel and checks how they are grouped
 * by root note. For guitar, group A is selected first and group G holds two lessons. Selecting G
 * fills the rail with their headings, and a refresh leaves G with two lessons. An instrument the
 * stub server has no chords for, banjo, ends in the error state.
 */
package com.valvanor.play.ui.chordlist

import android.app.Application
import com.valvanor.play.ui.FindGraph
import com.valvanor.play.utils.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chord lessons of an instrument, grouped by root note, from the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChordListTest {

    @Test
    fun chordsAreGroupedByTheirRoot() {
        val graph = FindGraph()
        val chords = ChordListViewModel(graph.chordRepository())
        chords.fetchAllChords("guitar")
        // The wait ends on any state but LOADING, so success and error both end it.
        graph.await("chords") { chords.uiState.chordRailUiState.state != State.LOADING }
        // the first group (A) is selected and has no guitar chord
        assertEquals("A", chords.uiState.selectedChordGroup.chordName)
        assertEquals(State.SUCCESS, chords.uiState.chordRailUiState.state)
        val g = chords.uiState.chordsGroup.first { it.chordName == "G" }
        assertEquals(listOf("l-ch-g-g", "l-ch-a-g"), g.chordLessons.map { it.id })
        chords.onChordGroupSelect(g)
        // Selecting a group replaces the rail's items with that group's lessons, in the group's
        // order.
        assertEquals(listOf("G Major Chord", "G Chord On Acoustic"), chords.uiState.chordRailUiState.items.map { it.heading })

        // pull to refresh loads them again, once
        chords.onRefresh("guitar")
        graph.await("refresh") { !chords.uiState.isOnRefresh }
        // Two, not four: the refreshed groups replace the old ones rather than adding to them.
        assertEquals(2, chords.uiState.chordsGroup.first { it.chordName == "G" }.chordLessons.size)
    }

    @Test
    fun noChordsIsTheErrorState() {
        val graph = FindGraph()
        val chords = ChordListViewModel(graph.chordRepository())
        chords.fetchAllChords("banjo")
        graph.await("chords") { chords.uiState.chordRailUiState.state != State.LOADING }
        assertEquals(State.ERROR, chords.uiState.chordRailUiState.state)
    }
}
