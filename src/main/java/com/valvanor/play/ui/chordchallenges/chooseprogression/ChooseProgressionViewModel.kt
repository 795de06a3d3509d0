/*
 * Builds a chord-practice session URL from two string resources and the chosen progression, then
 * logs it as an activity-started analytics event of the chord-challenge type.
 */
package com.valvanor.play.ui.chordchallenges.chooseprogression

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.utils.getGlobalProperties
import com.valvanor.play.utils.getUser
import javax.inject.Inject

class ChooseProgressionViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    fun logChordChallengeActivityStartedEvent(selectedProgression: String) {
        // The format resource receives the API base URL as its first argument and the selected
        // progression as its second.
        val url = getApplication<Application>().getString(
            R.string.chord_practice_url_session_path_with_progression,
            getApplication<Application>().getString(R.string.TABS_API_URL),
            selectedProgression
        )
        // A missing user is sent as an empty string, so the call never receives null for the user
        // field; the numeric fields are fixed at 0.
        Avo.activityStarted(
            Avo.getGlobalProperties(),
            Avo.Group.ActivityProperties(
                null,
                url,
                Avo.ActivityType.CHORD_MINUSCHALLENGE,
                selectedProgression,
                0,
                null
            ),
            Avo.getUser() ?: "",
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
