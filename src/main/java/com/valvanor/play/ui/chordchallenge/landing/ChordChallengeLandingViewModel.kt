/*
 * Loads chord challenges from the repository as soon as the view model is created. It converts
 * each one to rail state and publishes the list through Compose-observable UI state. The load runs
 * in the view-model coroutine scope, so clearing the view model cancels it. A separate method
 * sends an activity-started analytics event for the chord challenge web feature.
 */
package com.valvanor.play.ui.chordchallenge.landing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.ChordChallengesRepository
import com.valvanor.play.ui.components.HostedWebViewFeature
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChordChallengeLandingViewModel @Inject constructor(private val chordChallengesRepository: ChordChallengesRepository) : ViewModel() {

    /**
     * This is Compose state, so readers recompose when it is reassigned; only this class can
     * assign it.
     */
    var uiState by mutableStateOf(ChordChallengesLandingUiState())
        private set

    init {
        getChordChallenges()
    }

    private fun getChordChallenges() {
        viewModelScope.launch {
            val chordChallengesList = mutableListOf<RailUiState>()

            chordChallengesRepository.getChordChallenges().forEach { challenge ->
                chordChallengesList.add(challenge.toRailUiState())
            }

            // Assigning a new copy is what notifies Compose; until this runs, the list stays
            // empty.
            uiState = uiState.copy(chordChallenges = chordChallengesList)
        }
    }

    //avo
    fun logChordChallengeActivityStartedEvent() {
        // A missing user id is sent as an empty string.
        Avo.activityStarted(
            getFcAuthedProperties(),
            Avo.Group.ActivityProperties(null, HostedWebViewFeature.CHORD_CHALLENGE.url, Avo.ActivityType.CHORD_MINUSCHALLENGE, null, 0, null),
            getUserId() ?: "",
            0,
            0,
            0,
            0,
            null,
            null,
            null,
        )
    }

}
