/*
 * Fetches an instrument family's chords from the repository in a coroutine and sorts each one into
 * a root-note group held in the UI state. It reads the start of each chord's first name and files
 * sharps under the matching flat. The first group is then selected, and its lessons, shortest name
 * first, become the rail items; choosing another group rebuilds the rail the same way. The groups'
 * lesson lists are changed in place, so refresh empties them along with the fetched list before
 * fetching again. The screen's analytics events are sent from here too.
 */
package com.valvanor.play.ui.chordlist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.ChordListAPI
import com.valvanor.play.data.repository.ChordRepository
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ChordListViewModel
@Inject
constructor(private val chordRepository: ChordRepository) : ViewModel() {

    // Each copy assigned here is a new Compose state value, but adding to a group's chordLessons
    // changes no state by itself, so the grouping is followed by a copy assignment.
    var uiState by mutableStateOf(ChordListScreenUiState())

    // Kept so that onRefresh can skip while a fetch is still running.
    private var allChordJob: Job? = null
    // Each fetch appends to this list, and grouping walks all of it, so it must be cleared before
    // a new fetch or chords are grouped twice.
    private val allChords = mutableListOf<ChordListAPI>()

    fun fetchAllChords(instrumentFamily: String) {
        allChordJob = viewModelScope.launch {
            val allChordsListFromDB = chordRepository.getAllChords(instrumentFamily)
            if(allChordsListFromDB.isEmpty()) {
                uiState = uiState.copy(
                    chordRailUiState = RailUiState(
                        state = State.ERROR
                    )
                )
            } else {
                allChords.addAll(allChordsListFromDB)
                setChordsGroupData()
            }
            // Runs after both branches, so refresh is allowed again even when the fetch returned
            // nothing.
            uiState = uiState.copy(
                isOnRefresh = false
            )
        }
    }

    private fun setChordsGroupData() {
        allChords.forEach { chord ->
            val chordName = chord.activityLessonVideo?.chords
            if(chordName.isNullOrEmpty()) {
                return@forEach
            }
            val name = chordName[0].name
            if(name.isNullOrEmpty()) return@forEach
            // The order matters: accidentals are tested before single letters, so "C#m7" matches
            // "^C#" and goes to "Db" before "^C" can take it. A name starting with no letter from
            // A to G matches nothing and is dropped.
            when {
                containsChord(name, "^A#", "^Bb")-> updateWithChord(uiState, "Bb", chord)
                containsChord(name, "^Db", "^C#")-> updateWithChord(uiState, "Db", chord)
                containsChord(name, "^Eb", "^D#")-> updateWithChord(uiState, "Eb", chord)
                containsChord(name, "^Gb", "^F#")-> updateWithChord(uiState, "Gb", chord)
                containsChord(name, "^Ab", "^G#")-> updateWithChord(uiState, "Ab", chord)
                containsChord(name, "^A") -> updateWithChord(uiState, "A", chord)
                containsChord(name, "^B") -> updateWithChord(uiState, "B", chord)
                containsChord(name, "^C") -> updateWithChord(uiState, "C", chord)
                containsChord(name, "^D") -> updateWithChord(uiState, "D", chord)
                containsChord(name, "^E") -> updateWithChord(uiState, "E", chord)
                containsChord(name, "^F") -> updateWithChord(uiState, "F", chord)
                containsChord(name, "^G") -> updateWithChord(uiState, "G", chord)
            }
        }
        // The rail is sorted by the length of the first chord name, so "C" (1) comes before "Cm7"
        // (3). A missing name counts as 0, and ties keep fetch order.
        val selectedGroup = uiState.chordsGroup[0]
        uiState = uiState.copy(selectedChordGroup = selectedGroup, chordRailUiState = RailUiState(
            state = State.SUCCESS, items = selectedGroup.chordLessons.sortedBy {
                it.activityLessonVideo?.chords?.getOrNull(0)?.name?.length ?: 0
            }.map {
                it.toRailItemUiModel()
            }
        ))
    }


    fun onChordGroupSelect(chordGroup: ChordGroup) {
        val list = chordGroup.chordLessons.sortedBy {
            it.activityLessonVideo?.chords?.getOrNull(0)?.name?.length ?: 0
        }.map {
            it.toRailItemUiModel()
        }
        uiState = uiState.copy(selectedChordGroup = chordGroup, chordRailUiState = RailUiState(
            state = State.SUCCESS,
            items = list
        ))
    }

    // If no group has this name, the chord is silently dropped.
    private fun updateWithChord(uiState: ChordListScreenUiState, groupName: String, chord: ChordListAPI) {
        uiState.chordsGroup.firstOrNull {
            it.chordName == groupName
        }?.chordLessons?.add(chord)
    }

    // Every pattern starts with "^", so only the start of the name counts; for example, "Bb7" with
    // "^A#" and "^Bb" returns true through the second pattern.
    private fun containsChord(name: String, chordOne: String, chordTwo: String = ""): Boolean {
        if(chordTwo.isNotEmpty()) {
            val regex = chordOne.toRegex()
            val regexTwo = chordTwo.toRegex()
            val chordOneMatch = regex.find(name)
            val chordTwoMatch = regexTwo.find(name)
            if((chordOneMatch != null) || (chordTwoMatch != null)) {
                return true
            }
        } else {
            val regex = chordOne.toRegex()
            val chordOneMatch = regex.find(name)
            if(chordOneMatch != null) {
                return true
            }
        }
        return false
    }

    fun onRefresh(instrumentFamily: String) {
        // A second tap during a refresh or an active fetch is ignored.
        if(uiState.isOnRefresh || allChordJob?.isActive == true) return
        allChords.clear()
        // The groups hold the chords sorted in before, so they are emptied too.
        uiState.chordsGroup.forEach { it.chordLessons.clear() }
        uiState = uiState.copy(
            isOnRefresh = true,
            chordRailUiState = RailUiState()
        )
        fetchAllChords(instrumentFamily)
    }

    // Unlike onRefresh, this neither checks for a running fetch nor clears the lists.
    fun onRetry(instrumentFamily: String) {
        uiState = uiState.copy(
            isOnRefresh = true,
            chordRailUiState = RailUiState()
        )
        fetchAllChords(instrumentFamily)
    }
    private fun ChordListAPI.toRailItemUiModel(): RailItemUiModel {
        return RailItemUiModel(
            railType = RailType.CHORD_CHALLENGES,
            id = id,
            heading = title,
            thumbnail = thumbnailImage
        )
    }

    fun logAvoChordList(instrumentFamily: String) {
        // An instrument family that matches no Avo instrument is logged as ELECTRIC_MINUSGUITAR.
        val instrument = Avo.Instrument.values().firstOrNull {
            it.underlying == instrumentFamily
        } ?: Avo.Instrument.ELECTRIC_MINUSGUITAR
        Avo.chordsList(
            getPageAndScreenProperties("Chords List"),
            getFcAuthedProperties(),
            "Chords List",
            instrument
        )
    }

    // Sends the authed properties before the page properties, the reverse of the order in
    // logAvoChordList.
    fun logAvoChordChallengeList() {
        Avo.chordChallengeList(
            getFcAuthedProperties(),
            getPageAndScreenProperties("Chord Challenge List"),
            "Chord Challenge List"
        )
    }


}
