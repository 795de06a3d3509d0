/*
 * Sends Avo analytics for the chord challenge progression picker: one event when the picker screen
 * is shown and one when a chosen progression starts. The class holds no state and injects nothing,
 * so either method can be called in any order and any number of times.
 */
package com.valvanor.play.ui.chordchallenge.chooseprogression

import androidx.lifecycle.ViewModel
import com.valvanor.play.data.Avo
import com.valvanor.play.ui.components.HostedWebViewFeature
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.getUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseProgressionViewModel @Inject constructor() : ViewModel() {
    fun logScreenEvent() {
        Avo.chordChallengePicker(
            getFcAuthedProperties(),
            getPageAndScreenProperties("Chord Challenge Picker"),
            "Chord Challenge Picker"
        )
    }

    /**
     * The activity URL is the chord challenge feature URL with "/" and the selected progression
     * appended, and a null user id is sent as an empty string.
     */
    fun logChordChallengeActivityStartedEvent(selectedProgression: String) {
        Avo.activityStarted(
            getFcAuthedProperties(),
            Avo.Group.ActivityProperties(
                null,
                "${HostedWebViewFeature.CHORD_CHALLENGE.url}/$selectedProgression",
                Avo.ActivityType.CHORD_MINUSCHALLENGE,
                selectedProgression,
                0,
                null
            ),
            getUserId() ?: "",
            0,
            0,
            0,
            0,
            null,
            null,
            null
        )
    }
}
