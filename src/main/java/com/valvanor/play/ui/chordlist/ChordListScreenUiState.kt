/*
 * Holds chord list screen state: a refresh flag, the selected group, twelve chord groups and the
 * rail state.
 */
package com.valvanor.play.ui.chordlist

import com.valvanor.play.ui.components.rail.RailUiState

data class ChordListScreenUiState(
    val isOnRefresh: Boolean = false,
    val selectedChordGroup: ChordGroup = ChordGroup("A", "A"),
    val chordsGroup: List<ChordGroup> = arrayListOf(
        ChordGroup("A", "A"),
        ChordGroup("Bb", "A♯/B♭"),
        ChordGroup("B", "B"),
        ChordGroup("C", "C"),
        ChordGroup("Db", "C♯/D♭"),
        ChordGroup("D", "D"),
        ChordGroup("Eb", "D♯/E♭"),
        ChordGroup("E", "E"),
        ChordGroup("F", "F"),
        ChordGroup("Gb", "F♯/G♭"),
        ChordGroup("G", "G"),
        ChordGroup("Ab", "G♯/A♭")
    ),
    val chordRailUiState: RailUiState = RailUiState()
)
