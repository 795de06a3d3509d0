/*
 * Records analytics for the chord challenge detail screen: a screen view, plus round and score
 * events chosen by event name. Construction starts a coroutine that reads the current instrument,
 * and later score handling depends on it. On a recorded score, one coroutine runs these steps in
 * order: log the score, fetch the account user, compute the bootcamp cohort flag, identify the
 * user with traits, then log activity completion carrying that flag. All events share one set of
 * global properties captured at construction.
 */
package com.valvanor.play.ui.chordchallenges.detail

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
import com.valvanor.play.ui.chordchallenge.ChordChallengeData
import com.valvanor.play.utils.AvoInitializer
import com.valvanor.play.utils.getGlobalProperties
import com.valvanor.play.utils.getUser
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class ChordChallengeDetailViewModel @Inject constructor(
    private val playRepository: PlayRepository,
    private val remoteConfig: PlayRemoteConfig,
    private val accountManger: AccountManger
) : ViewModel() {

    /**
     * Captured once, so every event from this instance reuses the same global properties.
     */
    private val globalProperties = Avo.getGlobalProperties()
    var uiState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Stays at this default until the repository's first emission arrives, so a score recorded
     * earlier computes the bootcamp flag from ELECTRIC_GUITAR.
     */
    private var currentInstrument: Instrument = Instrument.ELECTRIC_GUITAR

    init {
        viewModelScope.launch {
            val instrument = playRepository.getCurrentInstrument()
            // first() keeps only the first emission and stops collecting, so later instrument
            // changes are not seen by this instance.
            currentInstrument = instrument.first()
        }
    }

    /**
     * The same constant fills both the screen name and the activity type.
     */
    fun logScreenEvent() {
        val group = Avo.Group.PageAndScreenProperties(
            screen_name = ChordChallengeDetailViewModel.SCREEN_EVENT_NAME
        )
        Avo.chordChallengeDetail(
            globalProperties = globalProperties,
            pageAndScreenProperties = group,
            activityType = ChordChallengeDetailViewModel.SCREEN_EVENT_NAME
        )
    }

    fun logChordChallengeAnalyticsEvent(eventData: ChordChallengeData) {
        // Matches on the enum's string value; an event name matching neither branch is dropped
        // without logging.
        when (eventData.eventName) {
            ChordChallengeAnalyticsEvent.ROUND_STARTED.value -> {
                // Logged directly on the caller's thread; when eventData is null, every detail
                // field is sent as null.
                Avo.chordChallengeRoundStarted(
                    globalProperties,
                    "6.3.2.487762111",
                    chordFingerings = eventData.eventData?.chord_fingerings,
                    chordsIds = eventData.eventData?.chord_ids,
                    duration = eventData.eventData?.duration_in_seconds,
                    tempoBpm = eventData.eventData?.tempo
                )
            }

            ChordChallengeAnalyticsEvent.SCORE_RECORDED.value -> {
                // The score event is logged before the suspending user lookup; if the ViewModel is
                // cleared mid-way, the coroutine is cancelled and the later identify and
                // completion events are not sent.
                viewModelScope.launch {
                    Avo.chordChallengeScoreRecorded(
                        globalProperties = globalProperties,
                        activityId = "6.3.2.487762111",
                        activityRank = eventData.eventData?.high_score,
                        rawScore = eventData.eventData?.score,
                    )
                    val user = accountManger.getUserSuspend()
                    // Case-sensitive check: a value such as "acoustic_guitar" passes, "Guitar"
                    // does not, and either way the remote flag must also be on.
                    val isBootcamp =
                        remoteConfig.bootcampEnabled() && currentInstrument.value.contains("guitar")
                    // Traits stay null when no user is signed in.
                    val traits = user?.let {
                        mapOf(
                            "userId" to user.fcId,
                            "cohort_bootcamp" to isBootcamp.toString()
                        )
                    }
                    // Identification happens only for a signed-in user; completion below is logged
                    // either way.
                    if (user != null && traits != null) {
                        AvoInitializer.mSegmentDestination.identifyWithAdditionalTraits(
                            user,
                            traits
                        )
                    }
                    // isBootcamp goes in the final argument, so the completion event and the
                    // identify traits carry the same cohort value.
                    Avo.activityCompleted(
                        globalProperties,
                        Avo.Group.ActivityProperties(
                            null,
                            null,
                            Avo.ActivityType.CHORD_MINUSCHALLENGE,
                            null,
                            null,
                            null
                        ),
                        Avo.getUser() ?: "",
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
                        isBootcamp
                    )
                }
            }
        }
    }

    private companion object {
        private const val SCREEN_EVENT_NAME = "Chord Challenge Detail"
    }
}
