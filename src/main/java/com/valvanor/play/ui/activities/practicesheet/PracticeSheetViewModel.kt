/*
 * Drives a practice-sheet screen that is rendered in a WebView. It reads navigation arguments from
 * the SavedStateHandle, loads the activity and records that it was started. It keeps everything
 * the screen needs in one Compose state object. JSON messages coming back from the page are parsed
 * and routed to readiness flags, saved progress, completion reporting and analytics calls. Most
 * handlers read id, slug, title and activity from that state, so fetchData has to succeed before
 * their output carries real values.
 */
package com.valvanor.play.ui.activities.practicesheet

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.Avo
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.domain.common.getAvoActivityInstrument
import com.valvanor.play.domain.common.getAvoActivityType
import com.valvanor.play.domain.common.getCourseType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.domain.model.PracticeSheetActivity
import com.valvanor.play.domain.model.getInstrument
import com.valvanor.play.domain.usecase.GetActivity
import com.valvanor.play.domain.usecase.SetActivityAsCompleted
import com.valvanor.play.domain.usecase.StartActivity
import com.valvanor.play.ui.common.NetworkStatus
import com.valvanor.play.utils.getAppVersion
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.getSegmentDestination
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds one replaceable PracticeSheetState and turns screen arguments and WebView messages into
 * use-case, repository and analytics calls.
 */
@HiltViewModel
class PracticeSheetViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val accountManger: AccountManger,
    val progressRepository: ProgressRepository,
    val getActivity: GetActivity,
    val setActivityAsCompleted: SetActivityAsCompleted,
    val startActivityUseCase: StartActivity,
    val playRepository: PlayRepository,
    val remoteConfig: PlayRemoteConfig,
    val avo: Avo,
) : ViewModel() {

    /**
     * The token is read once, when the ViewModel is built, from the account's current user state,
     * and it is null when no user is present then.
     */
    private val uiStateHolder = mutableStateOf(
        PracticeSheetState(token = accountManger.userState.value?.idToken)
    )
    /**
     * A missing "onPath" argument counts as off-path, which picks the off-path branches in
     * startActivity and the isOnPath value sent on completion.
     */
    private val onPath: Boolean = savedStateHandle["onPath"] ?: false

    /**
     * Every update replaces the whole state with a copy, so changes made in different coroutines
     * all pass through this single write.
     */
    private fun setUiState(state: PracticeSheetState) {
        uiStateHolder.value = state
    }

    /**
     * Reading through the Compose state holder lets composables that read uiState recompose when
     * setUiState swaps the value.
     */
    val uiState: PracticeSheetState
        get() = uiStateHolder.value

    /**
     * Reports its outcome only through status. It becomes ERROR for a blank id or any failure, and
     * DONE once the activity is loaded and its values are stored.
     */
    fun fetchData() {
        try {
            // A missing or blank id ends with ERROR without making any request.
            if (!savedStateHandle.get<String>("id").isNullOrBlank()) {
                val instrument =
                    savedStateHandle.get<Instrument>("instrument") ?: Instrument.ELECTRIC_GUITAR
                val activityType = savedStateHandle.get<LessonType>("type") ?: LessonType.EXERCISE
                // The lesson type is kept as the string that getLessonType derives, and that
                // string is later sent as lessonType when completion is reported.
                val lessonType = getLessonType(activityType)
                val slug = savedStateHandle.get<String>("slug") ?: ""
                val title = savedStateHandle.get<String>("title") ?: ""
                val id = savedStateHandle.get<String>("id") ?: ""
                val courseId = savedStateHandle.get<String>("courseId") ?: ""
                val courseType = savedStateHandle.get<String>("courseType") ?: ""

                // Failures inside this coroutine are recorded and logged, and the status becomes
                // ERROR.
                viewModelScope.launch {
                    try {
                        // The cast throws if the loaded activity is of another subtype. The catch
                        // below then turns that into ERROR.
                        val activity = getActivity(
                            lessonId = id,
                            lessonSlug = slug,
                            courseSlug = "",
                        ) as PracticeSheetActivity
                        // Values are stored before status turns DONE, so a screen reacting to DONE
                        // already finds the activity, id and title in place.
                        setPracticeValues(
                            activity,
                            id,
                            title,
                            slug,
                            lessonType,
                            instrument.value
                        )
                        // startActivity launches its own coroutine in viewModelScope. DONE is
                        // therefore set without waiting for it, and its failures do not reach this
                        // catch.
                        startActivity(
                            isOnPath = onPath,
                            courseId = courseId,
                            lessonId = id,
                            courseType = courseType,
                            activity = activity
                        )
                        setUiState(uiState.copy(status = NetworkStatus.DONE))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e(TAG, "fetchData: ", e)
                        setUiState(uiState.copy(status = NetworkStatus.ERROR))
                    }
                }
            } else {
                setUiState(uiState.copy(status = NetworkStatus.ERROR))
            }
        } catch (e: Exception) {
            // This outer catch covers failures that happen before the coroutine is launched, such
            // as reading the saved arguments.
            FirebaseCrashlytics.getInstance().recordException(e)
            setUiState(uiState.copy(status = NetworkStatus.ERROR))
        }
    }

    /**
     * Stores the loaded activity together with the navigation values in a single state update.
     */
    private fun setPracticeValues(
        activity: PracticeSheetActivity,
        id: String,
        title: String,
        slug: String,
        type: String,
        instrument: String
    ) {
        setUiState(
            uiState.copy(
                activity = activity,
                id = id,
                slug = slug,
                title = title,
                instrument = instrument,
                type = type
            )
        )
    }

    /**
     * Does nothing until fetchData has stored an activity. After that, each checkpoint logs an
     * analytics event with a fixed tempo of 100 and then persists the percentage.
     */
    private fun handleProgress(percentage: Int) {
        uiState.activity?.let { activity ->
            viewModelScope.launch {
                avo.practiceModePlaybackCheckpointReached(
                    fcAuthedProperties = getFcAuthedProperties(),
                    practiceSheetId = uiState.id,
                    practiceSheetSlug = uiState.slug,
                    practiceSheetTitle = uiState.title,
                    tempo = 100,
                    appVersion = getAppVersion(),
                    checkpointPercent = percentage,
                    collectionId = null,
                    collectionName = null,
                    lessonType = null,
                    tablaturePickLevel = activity.level
                )
                // This changes the progress object inside the activity held in state rather than
                // copying the state, so this write by itself does not trigger recomposition.
                activity.progress.watchedPercentage = percentage.toFloat()
                progressRepository.setLessonsProgress(listOf(activity))
            }
        }
    }

    /**
     * The order of steps is: bump the local completed counter, report completion to the backend,
     * then identify the user and send the completion event. A failure in any step skips the steps
     * after it in this coroutine.
     */
    private fun onCompleted() {
        viewModelScope.launch {
            playRepository.incrementActivityCompletedCount()
            val lessonApiData = SetLessonCompletedAPI(
                id = uiState.id,
                instrument = uiState.instrument,
                lessonType = uiState.type,
                activityType = "practice-sheet",
                completed = true
            )
            setActivityAsCompleted.invoke(lessonApiData)
            val user = accountManger.getUserSuspend()
            // The cohort flag needs the remote bootcamp switch and an instrument string containing
            // "guitar". The check is case-sensitive, so "Guitar" alone would give false.
            val cohortBootcamp =
                remoteConfig.bootcampEnabled() && uiState.instrument.contains("guitar")

            // With no user, the identify call is skipped, and userId_ below falls back to an empty
            // string.
            user?.let {
                val additionalTraits = mapOf(
                    "userId" to it.fcId,
                    "cohort_bootcamp" to cohortBootcamp.toString()
                )

                getSegmentDestination().identifyWithAdditionalTraits(user, additionalTraits)
            }

            // activityType is always sent as PRACTICE, while activityTypeLesson carries the lesson
            // type string stored by fetchData.
            val activityProperties = Avo.Group.ActivityProperties(
                activityId = uiState.id,
                activitySlug = uiState.slug,
                activityType = getAvoActivityType(ActivityType.PRACTICE),
                activityTitle = uiState.title,
                activityScore = null,
                activityTypeLesson = uiState.type
            )

            avo.activityCompleted(
                fcAuthedProperties = getFcAuthedProperties(),
                activityProperties = activityProperties,
                userId_ = user?.fcId ?: "",
                nextActivityType = null,
                nextActivitySlug = null,
                nextActivityId = null,
                nextActivityTitle = null,
                playLevelsInpathCompleted = 0,
                playCoursesInlevelCompleted = 0,
                playActivitiesIncourseCompleted = 0,
                isOnPath = onPath,
                activityInstrument = getAvoActivityInstrument(getInstrument(uiState.instrument)),
                activityGenre = null,
                activityLevel = 1,
                cohortBootcamp = cohortBootcamp
            )
        }
    }

    /**
     * Chooses among three use-case variants. On a path it sends the lesson and course ids. Off a
     * path with no courseId it sends the activity id and lesson type. Otherwise it sends the
     * course with its mapped course type.
     */
    private fun startActivity(
        isOnPath: Boolean,
        courseId: String,
        lessonId: String,
        courseType: String,
        activity: Activity
    ) {
        viewModelScope.launch {
            if (isOnPath) {
                startActivityUseCase.invoke(
                    lessonId = lessonId,
                    courseId = courseId,
                    activityType = ActivityType.PRACTICE
                )
            } else {
                if (courseId.isEmpty())
                    startActivityUseCase.invoke(
                        activityId = lessonId,
                        activityType = ActivityType.PRACTICE,
                        lessonType = activity.lessonType,
                        activity = activity
                    )
                else
                    startActivityUseCase.invoke(
                        courseId = courseId,
                        activity = activity,
                        courseType = getCourseType(courseType),
                        activityType = ActivityType.PRACTICE
                    )
            }
        }
    }

    /**
     * Sends whatever id, slug and title the state holds at call time, so calling this before
     * fetchData finishes sends the state's initial values.
     */
    fun logScreenEvent() {
        Avo.practiceMode(
            /* fcAuthProperties = */ getFcAuthedProperties(),
            /* pageAndScreenProperties = */ getPageAndScreenProperties(PRACTICE_MODE),
            /* screenName = */ PRACTICE_MODE,
            /* activityId = */ uiState.id,
            /* activitySlug = */ uiState.slug,
            /* activityTitle = */ uiState.title
        )
    }

    /**
     * Clearing the flag after the screen has reacted means one LESSON_READY message is acted on
     * only once.
     */
    fun lessonReadyEventHandled() {
        setUiState(uiState.copy(lessonReady = false))
    }

    /**
     * Parses each page message and dispatches on detail.eventName. Gson throws on malformed JSON,
     * and that exception is not caught here. Unknown event names are only logged.
     */
    fun handleWebViewEvent(event: String) {
        val gson = Gson()
        val eventData = gson.fromJson(event, PracticeSheetMessage::class.java)
        when (eventData.detail.eventName) {
            PracticeSheetWebViewEvent.LESSON_READY.eventName -> {
                setUiState(uiState.copy(lessonReady = true))
            }

            PracticeSheetWebViewEvent.ANALYTICS_EVENT.eventName -> {
                // detail.data arrives untyped, so Gson has built it from generic maps and numbers.
                // Writing it back to JSON and parsing it again produces the typed
                // PracticeSheetEventData.
                val data = Gson().toJson(eventData.detail.data)
                val analyticsData = Gson().fromJson<PracticeSheetEventData>(
                    data,
                    object : TypeToken<PracticeSheetEventData>() {}.type
                )
                handleAnalyticsEvent(analyticsData.analyticsEvent, analyticsData.analyticsData)
            }

            PracticeSheetWebViewEvent.PRACTICE_COMPLETED.eventName -> {
                Log.d(TAG, "Practice Completed")
                onCompleted()
            }

            PracticeSheetWebViewEvent.PRACTICE_PROGRESS_COMPLETED.eventName -> {
                // Gson reads an untyped JSON number as a Double, and toInt truncates it. For
                // example, 49.9 becomes checkpoint 49.
                val progressData = (eventData.detail.data as Double).toInt()
                Log.d(TAG, "Practice Progress Completed: $progressData")
                handleProgress(progressData)
            }

            else -> {
                Log.d(TAG, "Other event: $event")
            }
        }
    }

    /**
     * Maps page analytics names to Avo calls. Names that match no branch are only logged. Missing
     * practice-sheet id, slug and title fields become empty strings.
     */
    private fun handleAnalyticsEvent(analyticsEvent: String?, analyticsData: PracticeSheetAnalyticsData) {
        Log.d(TAG, "Analytics event: $analyticsEvent, $analyticsData")
        when (analyticsEvent) {
            PracticeSheetAnalyticsEvent.PRACTICE_MODE_PAUSE.eventName -> {
                avo.practiceModePause(
                    fcAuthedProperties = getFcAuthedProperties(),
                    practiceSheetId = analyticsData.practice_sheet_id ?: "",
                    practiceSheetSlug = analyticsData.practice_sheet_slug ?: "",
                    practiceSheetTitle = analyticsData.practice_sheet_title ?: "",
                    tempo = analyticsData.tempo,
                    title = analyticsData.practice_sheet_title ?: ""
                )
            }
            PracticeSheetAnalyticsEvent.BACKING_TRACK_MUTE_CLICKED.eventName -> {
                // The backing track type is looked up by its underlying value. A value that
                // matches no entry is sent as null rather than failing.
                avo.backingTrackMuteClicked(
                    fcAuthedProperties = getFcAuthedProperties(),
                    activityId = analyticsData.activity_id,
                    activitySlug = analyticsData.activity_slug,
                    activityTitle = analyticsData.activity_title,
                    backingTrackMuted = analyticsData.backing_track_muted,
                    backingTrackName = analyticsData.backing_track_name,
                    backingTrackType = Avo.BackingTrackType.values().firstOrNull { it.underlying == analyticsData.backing_track_type },
                    screen = analyticsData.screen
                )
            }
            PracticeSheetAnalyticsEvent.BACKING_TRACK_SOLO_CLICKED.eventName -> {
                avo.backingTrackSoloClicked(
                    fcAuthedProperties = getFcAuthedProperties(),
                    activityId = analyticsData.activity_id,
                    activitySlug = analyticsData.activity_slug,
                    activityTitle = analyticsData.activity_title,
                    backingTrackName = analyticsData.backing_track_name,
                    backingTrackSoloed = analyticsData.backing_track_soloed,
                    backingTrackType = Avo.BackingTrackType.values().firstOrNull { it.underlying == analyticsData.backing_track_type },
                    screen = analyticsData.screen
                )
            }
            PracticeSheetAnalyticsEvent.PRACTICE_MODE_COUNT_IN_CLICKED.eventName -> {
                avo.practiceModeCountInClicked(
                    fcAuthedProperties = getFcAuthedProperties(),
                    practiceSheetId = analyticsData.practice_sheet_id ?: "",
                    practiceSheetSlug = analyticsData.practice_sheet_slug ?: "",
                    practiceSheetTitle = analyticsData.practice_sheet_title ?: "",
                    tempo = analyticsData.tempo,
                    status = analyticsData.status
                )
            }
            // Unlike the other branches, launch uses id, slug and title from uiState rather than
            // the message payload, and sends no tempo.
            PracticeSheetAnalyticsEvent.PRACTICE_MODE_LAUNCHED.eventName -> {
                avo.practiceModeLaunched(
                    fcAuthedProperties = getFcAuthedProperties(),
                    practiceSheetId = uiState.id,
                    practiceSheetSlug = uiState.slug,
                    practiceSheetTitle = uiState.title,
                    tempo = null,
                    appVersion = getAppVersion()
                )
            }
        }
    }

    /**
     * Reports leaving the screen using the values currently in state, with no tempo.
     */
    fun practiceModeExit() {
        avo.practiceModeExit(
            fcAuthedProperties = getFcAuthedProperties(),
            practiceSheetId = uiState.id,
            practiceSheetSlug = uiState.slug,
            practiceSheetTitle = uiState.title,
            tempo = null
        )
    }

    companion object {
        /**
         * Serves both as the screen name and as the key for the page and screen properties in
         * logScreenEvent.
         */
        private const val PRACTICE_MODE = "Practice Mode"

        private const val TAG = "PracticeSheetViewModel"
    }
}
