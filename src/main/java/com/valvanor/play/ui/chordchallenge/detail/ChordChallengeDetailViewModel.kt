/*
 * Backs the chord challenge detail screen by logging a screen view and turning event data from the
 * challenge into Avo analytics calls. On creation it reads the current instrument once from the
 * repository. Round-start events are logged at once. Score events run in a coroutine that sends
 * the score, looks up the user, derives a bootcamp cohort flag from remote config and the
 * instrument, re-identifies the user with it and logs activity completion.
 */
package com.valvanor.play.ui.chordchallenge.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.Avo
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.ui.chordchallenge.ChordChallengeAnalyticsEvent
import com.valvanor.play.ui.chordchallenge.ChordChallengeEventData
import com.valvanor.play.utils.getAppVersion
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.getSegmentDestination
import com.valvanor.play.utils.getUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ChordChallengeDetailViewModel @Inject constructor(
    private val playRepository: PlayRepository,
    internal val remoteConfig: PlayRemoteConfig,
    internal val accountManger: AccountManger,
) : ViewModel() {
    /**
     * Starts false, and nothing in this class changes it, so whatever observes this state must set
     * it.
     */
    var editState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds the electric guitar default until the init coroutine assigns the first repository
     * value, so a score event logged before then uses this default in the cohort check.
     */
    internal var currentInstrument: Instrument = Instrument.ELECTRIC_GUITAR

    init {
        viewModelScope.launch {
            // Only the first emission is read, so later instrument changes are not picked up by
            // this view model.
            currentInstrument = playRepository.getCurrentInstrument().first()
        }
    }

    fun logScreenEvent() {
        Avo.chordChallengeDetail(
            getFcAuthedProperties(), getPageAndScreenProperties("Chord Challenge Detail"), "Chord Challenge Detail"
        )
    }

    fun logAnalyticsEvent(
        eventData: ChordChallengeEventData?
    ) {

        // A null eventData leaves both values null, and a null or unrecognised event name matches
        // neither branch below, so nothing is logged.
        val analyticsData = eventData?.analyticsData
        val analyticsEvent = eventData?.analyticsEvent

        if (analyticsEvent == ChordChallengeAnalyticsEvent.ROUND_STARTED.eventName) {

            Avo.chordChallengeRoundStarted(
                getFcAuthedProperties(),
                getAppVersion(),
                analyticsData?.chord_fingerings,
                analyticsData?.chord_ids,
                analyticsData?.duration_in_seconds,
                analyticsData?.tempo
            )
        } else if (analyticsEvent == ChordChallengeAnalyticsEvent.SCORE_RECORDED.eventName) {

            // This work runs in viewModelScope because the user lookup suspends, and the score
            // event is sent before that lookup.
            this@ChordChallengeDetailViewModel.viewModelScope.launch {
                Avo.chordChallengeScoreRecorded(
                    getFcAuthedProperties(),
                    getAppVersion(),
                    analyticsData?.high_score,
                    analyticsData?.score
                )

                val user = accountManger.getUserSuspend()
                // The flag is true only when bootcamp is enabled and the instrument's value
                // contains the lowercase text "guitar", since contains is case-sensitive here.
                val cohortBootcampEnabled = if (remoteConfig.bootcampEnabled() && currentInstrument.value.contains("guitar")) true else false

                // When getUserSuspend returns null the identify step is skipped, but activity
                // completion is still logged. The flag is sent as the trait string "true" or
                // "false".
                user?.let {
                    getSegmentDestination().identifyWithAdditionalTraits(
                        it,
                        mapOf("userId" to it.fcId, "cohort_bootcamp" to cohortBootcampEnabled.toString())
                    )
                }

                // This call reuses the cohort flag from the identify step, so both report the same
                // value for one score.
                Avo.activityCompleted(
                    getFcAuthedProperties(),
                    Avo.Group.ActivityProperties(
                        null,
                        null,
                        Avo.ActivityType.CHORD_MINUSCHALLENGE,
                        null,
                        null,
                        null
                    ),
                    getUserId() ?: "",
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    false,
                    null,
                    null,
                    null,
                    cohortBootcampEnabled,
                )
            }
        }
    }
}
