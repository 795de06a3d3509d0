/*
 * Backs a dialog where the user picks a new learning path. The dialog state and the selected
 * instrument live in state flows, and the list the UI shows is the loaded paths filtered by that
 * instrument. The caller seeds the dialog with setInstrumentAndPath and loads the catalogue with
 * getPaths. After that, onInstrumentChange and onPathChange track the user's choices. saveUserPath
 * stores the chosen path, sets the current instrument, logs analytics and raises pathChanged,
 * which stays raised until pathChangedHandled clears it.
 */
package com.valvanor.play.ui.mypath.changepath

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.analytics.getAvoGenre
import com.valvanor.play.data.analytics.getAvoInstrument
import com.valvanor.play.data.analytics.getAvoPlayPathGenre
import com.valvanor.play.data.analytics.getAvoPlayPathInstrument
import com.valvanor.play.data.repository.ContentfulRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.PathInstrument
import com.valvanor.play.domain.model.asInstrument
import com.valvanor.play.ui.mypath.changepath.domain.ChangePathUiState
import com.valvanor.play.ui.mypath.changepath.domain.PathItem
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.userId
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePathViewModel @Inject constructor(
    private val pathRepository: PathRepository,
    private val playRepository: PlayRepository,
    private val contentfulRepository: ContentfulRepository,
) : ViewModel() {
    /**
     * Holds every loaded path for all instruments. Each successful fetch replaces the whole list,
     * so combine sees a new value and re-filters.
     */
    private val pathsList = MutableStateFlow<SnapshotStateList<PathItem>>(mutableStateListOf())
    /**
     * Starts as ELECTRIC. setInstrumentAndPath and onInstrumentChange keep it equal to
     * dialogUiState.pathInstrument, because the filter reads this flow and the dialog reads that
     * one.
     */
    private val pathInstrument = MutableStateFlow(PathInstrument.ELECTRIC)

    /**
     * Keeps only items whose instrument string equals the selected instrument's value. It emits an
     * empty list until the first combine runs, and it stays subscribed upstream for 5 seconds
     * after the last collector leaves.
     */
    val instrumentPathsList = pathInstrument.combine(pathsList) { instrument, paths ->
        paths.filter { instrument.value == it.instrument }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList(),
    )

    private val _dialogUiState = MutableStateFlow(
        ChangePathUiState(),
    )
    val dialogUiState = _dialogUiState.asStateFlow()

    /**
     * Sets the filter and the dialog selection in one call so the two start out consistent.
     */
    fun setInstrumentAndPath(instrument: PathInstrument, pathId: String) {
        pathInstrument.value = instrument
        _dialogUiState.update { currentState ->
            currentState.copy(pathInstrument = instrument, currentPathId = pathId)
        }
    }

    fun logScreenEvent() {
        Avo.changeMyPath(getPageAndScreenProperties("Change My Path"), fcAuthedProperties, "Change My Path")
    }

    fun getPaths() {
        viewModelScope.launch {
            // loading is set before the fetch so the UI can show progress while the request is in
            // flight.
            _dialogUiState.update { currentState -> currentState.copy(loading = true) }
            try {
                val list = contentfulRepository.fetchAvailablePathList()
                pathsList.value = list.map {
                        // Missing fields become empty strings, so an item with no id gets the id
                        // "".
                        PathItem(it.pathId ?: "", it.title ?: "", it.instrument ?: "", it.style ?: "")
                    }.toMutableStateList()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("ChangePathViewModel", "getPaths: ", e)
            } finally {
                // Clears loading on both success and failure. After a failure, pathsList keeps
                // its previous contents.
                _dialogUiState.update { currentState -> currentState.copy(loading = false) }
            }
        }
    }

    fun saveUserPath(pathId: String) {
        // Looks up the item before launching, so pathId must already be in the loaded list. first
        // throws here, outside the try below, when no item matches.
        val item = pathsList.value.first { it.id == pathId }
        viewModelScope.launch {
            try {
                // Hides the save action while the request runs, which stops a second tap. Both the
                // success and the failure branch restore it.
                _dialogUiState.update { currentState -> currentState.copy(hideSaveAction = true) }
                pathRepository.setUserPath(item.id, null)
                // The instrument comes from the current selection at save time, not from the
                // item's own instrument string.
                val instrument = pathInstrument.value.asInstrument()
                playRepository.setCurrentInstrument(instrument.value)
                avoPathChangedEvent(instrument, item.style)
                // pathChanged signals the UI once; it stays true until pathChangedHandled resets
                // it.
                _dialogUiState.update { currentState ->
                    currentState.copy(hideSaveAction = false, pathChanged = true)
                }
            } catch (e: Exception) {
                _dialogUiState.update { currentState -> currentState.copy(hideSaveAction = false) }
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("ChangePathViewModel", "saveUserPath: ", e)
            }
        }
    }

    /**
     * Runs in its own coroutine, so saveUserPath does not wait for the analytics call before
     * updating state.
     */
    private fun avoPathChangedEvent(instrument: Instrument, style: String) {
        viewModelScope.launch {
            Avo.pathChanged(
                fcAuthedProperties = fcAuthedProperties,
                userId_ = userId ?: "",
                setDuringOnboarding = false,
                instrument = getAvoInstrument(instrument.value),
                genre = getAvoGenre(style),
                // TODO: what level to put here?
                playPathLevel = 1,
                playPathInstrument = getAvoPlayPathInstrument(instrument.value),
                playPathGenre = getAvoPlayPathGenre(style),
            )
        }
    }

    /**
     * Unlike setInstrumentAndPath, this leaves currentPathId unchanged.
     */
    fun onInstrumentChange(instrument: PathInstrument) {
        pathInstrument.value = instrument
        _dialogUiState.update { currentState ->
            currentState.copy(pathInstrument = instrument)
        }
    }

    fun onPathChange(pathId: String) {
        _dialogUiState.update { currentState ->
            currentState.copy(currentPathId = pathId)
        }
    }

    fun pathChangedHandled() {
        _dialogUiState.update { currentState ->
            currentState.copy(pathChanged = false)
        }
    }
}
