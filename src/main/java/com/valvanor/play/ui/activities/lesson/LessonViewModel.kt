/*
 * Drives the lesson screen: it loads one lesson from the navigation arguments in SavedStateHandle,
 * publishes it as a LessonState.Success, and plays its HLS video on either the local
 * MediaController or a CastPlayer. Control starts when the MediaController future completes. Its
 * callback stores the controller and calls setLessonInfo, which fetches the lesson, builds the
 * MediaItem, picks a player through setCurrentPlayer and records the activity as started. After
 * that, Player and cast-session callbacks report analytics and progress through Avo and
 * SetActivityProgress. The shared state is _state, playbackPlayer and mediaItem, and
 * setCurrentPlayer does nothing until both playbackPlayer and mediaItem are set.
 */
package com.valvanor.play.ui.activities.lesson

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.repository.ActivityRepository
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.domain.common.getAvoLessonType
import com.valvanor.play.domain.common.getCourseType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.LessonActivity
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.domain.usecase.GetActivity
import com.valvanor.play.domain.usecase.SetActivityAsCompleted
import com.valvanor.play.domain.usecase.SetActivityProgress
import com.valvanor.play.domain.usecase.SetFavorite
import com.valvanor.play.domain.usecase.StartActivity
import com.valvanor.play.ui.activities.lesson.domain.LessonState
import com.valvanor.play.ui.activities.lesson.domain.LessonTab
import com.valvanor.play.ui.activities.lesson.domain.onActivityStarted
import com.valvanor.play.ui.activities.lesson.domain.onLessonDetail
import com.valvanor.play.ui.activities.lesson.domain.toFeedbackDescription
import com.valvanor.play.ui.activities.lesson.domain.toLessonState
import com.valvanor.play.ui.activities.lesson.domain.toRelatedLesson
import com.valvanor.play.utils.appVersion
import com.valvanor.play.utils.fcAuthedProperties
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Registers itself as a listener on the local controller and on the cast player, so playback,
 * position and cast-session events from either player arrive in the overrides below.
 */
@HiltViewModel
class LessonViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val activityRepository: ActivityRepository,
    courseRepository: CourseRepository,
    private val accountManager: AccountManger,
    private val player: ListenableFuture<MediaController>,
    private val castPlayer: CastPlayer?,
    private val avo: Avo,
    val setActivityAsCompleted: SetActivityAsCompleted,
    val startActivityUseCase: StartActivity,
    val getActivity: GetActivity,
    val setFavoriteUseCase: SetFavorite,
    val setActivityProgress: SetActivityProgress,
    private val externalScope: CoroutineScope
) : ViewModel(), Player.Listener, MediaController.Listener, SessionAvailabilityListener {
    /**
     * Null until the MediaController future completes, and set back to null in onCleared.
     */
    private var localPlayer: Player? = null
    /**
     * Built in setLessonInfo after the lesson is fetched; setCurrentPlayer checks isInitialized
     * and returns early until then.
     */
    private lateinit var mediaItem : MediaItem

    /**
     * Holds all screen data; it starts as a default Success and is replaced once the lesson loads.
     */
    private val _state = MutableStateFlow(LessonState.Success())
    val state: StateFlow<LessonState.Success> = _state.asStateFlow()
    /**
     * Looks up the lesson after the current one in the current course, skipping FEEDBACK
     * activities. Example: activities [A, F(feedback), B] with current A filter to [A, B], index
     * 0, so the result is B. The result is null when there is no course, the id is not found, or
     * the lesson is last. With WhileSubscribed the value is only kept current while something
     * collects it; otherwise reads return the last cached value or null.
     */
    val nextLesson: StateFlow<Activity?> = _state.combine(courseRepository.currentCourse) { state, course ->
        if (course == null) return@combine null

        val activities = course.activities.filter { it.activityType != ActivityType.FEEDBACK }
        val currentIndex = activities.indexOfFirst { it.id == state.id }

        if (currentIndex < 0) return@combine null

        activities.getOrNull(currentIndex + 1)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Compose state, so UI that reads playbackPlayer recomposes when playback moves between the
     * local and cast players; it is null at construction because localPlayer is still null then.
     */
    private val playbackPlayerState = mutableStateOf(localPlayer)
    var playbackPlayer: Player?
        get() = playbackPlayerState.value
        private set(value) {
            playbackPlayerState.value = value
        }
    private var appleAffiliateLink = ""
    /**
     * An empty courseId selects the standalone branches in startActivity and
     * onMarkAsCompleteClicked.
     */
    private val courseId = savedStateHandle.get<String>("courseId") ?: ""
    private val onPath = savedStateHandle.get<Boolean>("onPath") ?: false
    private val isStandAloneLesson = savedStateHandle.get<Boolean>("isStandAloneLesson") ?: false


    /**
     * The listener on the future runs on directExecutor, so it runs on whichever thread completes
     * the future; get() does not block there because the future is already done.
     */
    init {
        castPlayer?.setSessionAvailabilityListener(this)
        castPlayer?.addListener(this)

        player.addListener({
            localPlayer = player.get()
            // playbackPlayer must be non-null before setLessonInfo runs, because setCurrentPlayer
            // returns early while it is null.
            playbackPlayer = localPlayer

            localPlayer?.addListener(this)
            setLessonInfo()
        }, MoreExecutors.directExecutor())
    }

    /**
     * Reads the navigation arguments, each defaulting to an empty string, then loads the lesson in
     * viewModelScope. The steps depend on each other: the state must exist before the MediaItem is
     * built from its title, artwork and videoUrl, and the MediaItem must exist before
     * setCurrentPlayer can switch players.
     */
    fun setLessonInfo() {
        val courseSlug = savedStateHandle.get<String>("courseSlug") ?: ""
        val slug = savedStateHandle.get<String>("slug") ?: ""
        val id = savedStateHandle.get<String>("id") ?: ""
        val courseType = savedStateHandle.get<String>("courseType") ?: ""
        appleAffiliateLink = savedStateHandle.get<String>("appleAffiliateLink") ?: ""

        viewModelScope.launch {
            try {
                val activity = getActivity(id, slug, courseSlug)
                // The cast throws if the fetched activity is not a LessonActivity; the catch below
                // logs it and the remaining steps are skipped.
                _state.value = toLessonState(activity as LessonActivity)
                // Applied as a second write because toLessonState builds the state without the
                // standalone flag from the arguments.
                _state.value = state.value.copy(isStandAloneLesson = isStandAloneLesson)

                val mediaMetadata = MediaMetadata.Builder()
                    .setTitle(state.value.title)
                    .setArtworkUri(Uri.parse(state.value.albumArtImage))
                    .build()

                // The video URL serves as both media id and URI, and the MIME type is set to HLS
                // (M3U8).
                mediaItem = MediaItem.Builder()
                    .setMediaId(state.value.videoUrl)
                    .setUri(state.value.videoUrl)
                    .setMediaMetadata(mediaMetadata)
                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                    .build()

                castPlayer?.setSessionAvailabilityListener(this@LessonViewModel)
                castPlayer?.addListener(this@LessonViewModel)
                // initial = true is needed here because init has already set playbackPlayer to
                // localPlayer, so the same-player guard in setCurrentPlayer would otherwise return
                // without loading the media.
                if (castPlayer?.isCastSessionAvailable == true) {
                    Log.d("CastSession", "CastPlayer")
                    setCurrentPlayer(castPlayer, true)
                } else {
                    Log.d("CastSession", "LocalPlayer")
                    localPlayer?.let { setCurrentPlayer(it, true) }
                }
                // Runs after playback setup, so a failure while fetching the user or starting the
                // activity does not prevent the video from loading.
                grabFcId()

                startActivity(onPath, courseId, id, courseType, activity)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("LessonViewModel", "setLessonInfo: ", e)
            }
        }
    }

    /**
     * Picks one of three StartActivity calls. On a path it passes the lesson and course ids. With
     * no course it passes the lesson and its lessonType. Otherwise it passes the course with the
     * course type parsed from the courseType argument.
     */
    private suspend fun startActivity(onPath: Boolean, courseId: String, lessonId: String, courseType: String, activity: Activity) {
        if (onPath) {
            startActivityUseCase(lessonId, courseId, ActivityType.LESSON)
        } else {
            if (courseId.isEmpty()) {
                startActivityUseCase(lessonId, ActivityType.LESSON, activity.lessonType, activity)
            } else {
                startActivityUseCase(courseId, activity, getCourseType(courseType), ActivityType.LESSON)
            }
        }
    }

    internal fun onTabSelected(tab: LessonTab) {
        _state.update {
            // Related lessons are fetched lazily, only the first time the tab is opened while the
            // list is empty; a failed fetch leaves the list empty, so the next selection tries
            // again.
            if (tab == LessonTab.RELATED && it.relatedLessons.isEmpty()) {
                fetchRelatedLessons(state.value.relatedLessonsIds)
            }

            it.copy(selectedTab = tab)
        }

        // Sends one Avo click event per tab with the lesson id, slug, type and title; only the
        // CHORDS event also carries appVersion.
        when (tab) {
            LessonTab.CHORDS -> avo.lessonChordsClicked(
                fcAuthedProperties,
                lessonId = state.value.id,
                lessonSlug = state.value.slug,
                lessonType = state.value.type.getAvoLessonType(),
                lessonName = state.value.title,
                appVersion = appVersion
            )
            LessonTab.TABS -> avo.lessonTablatureClicked(
                fcAuthedProperties,
                lessonId = state.value.id,
                lessonSlug = state.value.slug,
                lessonType = state.value.type.getAvoLessonType(),
                lessonName = state.value.title,
            )
            LessonTab.TONE -> avo.lessonToneClicked(
                fcAuthedProperties,
                lessonId = state.value.id,
                lessonSlug = state.value.slug,
                lessonType = state.value.type.getAvoLessonType(),
                lessonName = state.value.title,
            )
            LessonTab.RELATED -> avo.lessonRelatedClicked(
                fcAuthedProperties,
                lessonId = state.value.id,
                lessonSlug = state.value.slug,
                lessonType = state.value.type.getAvoLessonType(),
                lessonName = state.value.title,
            )
            LessonTab.INFO -> avo.lessonInfoClicked(
                fcAuthedProperties,
                lessonId = state.value.id,
                lessonSlug = state.value.slug,
                lessonType = state.value.type.getAvoLessonType(),
                lessonName = state.value.title,
            )
            LessonTab.TOOLS -> avo.lessonToolsClicked(
                fcAuthedProperties,
                lessonId = state.value.id,
                lessonSlug = state.value.slug,
                lessonType = state.value.type.getAvoLessonType(),
                lessonName = state.value.title,
            )
        }
    }

    /**
     * Runs in the injected externalScope rather than viewModelScope, so onCleared does not cancel
     * the request when the screen closes.
     */
    internal fun onMarkAsCompleteClicked() {
        externalScope.launch {
            try {
                val activity = SetLessonCompletedAPI(
                    id = state.value.id,
                    instrument = state.value.instrument.value,
                    lessonType = state.value.type.getLessonType(),
                    activityType = "lesson",
                    completed = true
                )
                // Without a course the single activity is sent; inside a course it is sent as a
                // one-element list together with courseId.
                if (courseId.isEmpty()) {
                    setActivityAsCompleted(activity)
                } else {
                    setActivityAsCompleted(listOf(activity), courseId)
                }

                // The flag is set only after the call returns, so a failed request leaves
                // hasCompletedLesson false.
                _state.update { it.copy(hasCompletedLesson = true) }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("LessonViewModel", "onMarkAsCompleteClicked: ", e)
            }
        }
    }

    /**
     * Follows the same pattern as completion: the favorite is stored remotely first, and
     * hasFavoritedLesson becomes true only if that call succeeds.
     */
    internal fun onAddToFavoritesClicked() {
        externalScope.launch {
            try {
                setFavoriteUseCase(
                    id = state.value.id,
                    "lesson",
                    slug = state.value.slug,
                    type = state.value.type.getLessonType(),
                    title = state.value.title,
                    favorite = true
                )
                _state.update { it.copy(hasFavoritedLesson = true) }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("LessonViewModel", "onAddToFavoritesClicked: ", e)
            }
        }
    }

    internal fun determineEmailBody(): String {
        return toFeedbackDescription(state.value)
    }

    private fun onLessonStartedAnalytics() {
        state.value.onLessonDetail()
        state.value.onActivityStarted()
    }

    /**
     * A missing user or fcId leaves fcId as an empty string in the state.
     */
    private suspend fun grabFcId() {
        val user = accountManager.getUserSuspend()
        val fcId = user?.fcId ?: ""
        _state.value = _state.value.copy(fcId = fcId)
    }

    private fun fetchRelatedLessons(lessonIds: List<String>) {
        viewModelScope.launch {
            try {
                _state.update {
                    // The repository call runs inside the update lambda, so the new list is copied
                    // into the state as it stands when the call returns. Each result is cast to
                    // LessonActivity, and a non-lesson result throws into the catch.
                    val lessons = activityRepository.getLessons(lessonIds).map { lesson ->
                        toRelatedLesson(lesson as LessonActivity)
                    }
                    it.copy(relatedLessons = lessons)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Moves playback to currentPlayer. It stops and clears the previous player, flags
     * castConnected, schedules progress messages on an ExoPlayer, loads the MediaItem from
     * position 0, and prepares it. On the new player, playback restarts from the beginning.
     */
    private fun setCurrentPlayer(currentPlayer: Player, initial: Boolean = false) {
        // Skips a switch to the player already in use unless this is the initial load.
        if (playbackPlayer == currentPlayer && !initial) return
        // Nothing can be switched before the first player exists and the lesson media is built.
        if (playbackPlayer == null || !::mediaItem.isInitialized) return

        val previousPlayer = playbackPlayer

        val positionMs = previousPlayer?.takeIf {
            it.playbackState != Player.STATE_ENDED
        }?.let {
            it.currentPosition.coerceAtLeast(0L)
        } ?: 0L
        // The non-null assertion holds because the guard above returns when playbackPlayer is
        // null.
        previousPlayer!!.stop()
        previousPlayer.clearMediaItems()

        _state.value = _state.value.copy(castConnected = currentPlayer is CastPlayer)

        // Set before prepare, so playback starts as soon as the player is ready.
        currentPlayer.playWhenReady = true

        // Only an ExoPlayer instance gets progress messages; a MediaController or CastPlayer gets
        // none, and on those players only STATE_ENDED reports progress.
        if (currentPlayer is ExoPlayer) {
            // Player messages report progress when playback reaches fixed positions
            if (state.value.type == LessonType.SONG) {
                currentPlayer.createMessage { _, payload  ->
                    val data = payload as Bundle
                    progress(
                        position = data.getLong("progress"),
                        flag = ProgressFlag.values()[data.getInt("flag")]
                    )
                }.setPosition(0, 30000L).setPayload(
                    bundleOf(
                        "progress" to 30000L, "flag" to ProgressFlag.THIRTY_SECONDS.ordinal
                    )
                ).setType(10000).send()
            }

            // Exercises get one extra message at 20 s, flagged TWENTY_SECONDS.
            if (state.value.type == LessonType.EXERCISE) {
                currentPlayer.createMessage { _, payload  ->
                    val data = payload as Bundle
                    progress(
                        position = data.getLong("progress"),
                        flag = ProgressFlag.values()[data.getInt("flag")]
                    )
                }.setPosition(0, 20000L).setPayload(
                    bundleOf(
                        "progress" to 20000L, "flag" to ProgressFlag.TWENTY_SECONDS.ordinal
                    )
                ).setType(10000).send()
            }

            // Five messages at quarter points, each tagged with the ProgressFlag of the same
            // ordinal (STARTED to COMPLETED). Example: durationMillis 240000 gives positions 0,
            // 60000, 120000, 180000 and 240000. Division happens first, so 10001 ms gives steps of
            // 2500.
            repeat(5) {
                currentPlayer.createMessage { _, payload  ->
                    val data = payload as Bundle
                    progress(
                        position = data.getLong("progress"),
                        flag = ProgressFlag.values()[data.getInt("flag")]
                    )
                }.setPosition(0, state.value.durationMillis / 4 * it.toLong()).setPayload(
                    bundleOf(
                        "progress" to state.value.durationMillis / 4 * it.toLong(),
                        "flag" to ProgressFlag.values()[it].ordinal
                    )
                ).setType(10000).send()
            }
        }


        // The messages above were created before this call and target window 0, which is this
        // single item.
        currentPlayer.setMediaItem(mediaItem, 0)
        currentPlayer.prepare()
        // Assigned last, so while the switch is in progress playbackPlayer still refers to the
        // previous player.
        playbackPlayer = currentPlayer
    }

    /**
     * Copies every playback state change into playerState, whichever player reported it.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        Log.e("TAG", "onPlaybackStateChanged: $playbackState")
        _state.update {
            it.copy(playerState = playbackState)
        }
        // A MediaController reports its state changes here only, never through the deprecated
        // onPlayerStateChanged below, so the local player's changes are handed on to it.
        playbackPlayer?.takeIf { it is MediaController }?.let { onPlayerStateChanged(it.playWhenReady, playbackState) }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Log.e("TAG", "PlaybackException: ${error}")
        listOf<Int>()
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Log.e("TAG", "Deprecated onPlaybackStateChanged: $playbackState")
        // Runs in viewModelScope because the ENDED branch calls the suspending
        // SetActivityProgress.
        viewModelScope.launch {

            when (playbackState) {
                // Start analytics fire each time the player reaches READY while set to play, which
                // can happen more than once per lesson.
                Player.STATE_READY -> {
                    if (playWhenReady) {
                        onLessonStartedAnalytics()
                    }
                }
                Player.STATE_ENDED -> {
                    playbackPlayer?.let { player ->
                        val videoProperties = player.getVideoPropertiesFromPlayer()
                        avo.videoPlaybackCompleted(
                            fcAuthedProperties,
                            videoProperties = videoProperties,
                            lessonId = state.value.id,
                            lessonSlug = state.value.slug,
                            lessonType = state.value.type.getAvoLessonType(),
                            lessonName = state.value.title
                        )
                    }
                    // Reports the lesson as fully watched: position and total are both
                    // durationMillis, and the next lesson is passed along.
                    setActivityProgress(
                        activityId = state.value.id,
                        position = state.value.durationMillis,
                        total = state.value.durationMillis,
                        next = nextLesson.value,
                        onPath = onPath
                    )
                }
            }
        }
    }

    /**
     * Detaches this ViewModel from both players before releasing them, then releases the
     * controller future so the session connection is closed.
     */
    override fun onCleared() {
        super.onCleared()
        localPlayer?.removeListener(this)
        castPlayer?.removeListener(this)
        localPlayer?.release()
        castPlayer?.release()
        localPlayer = null
        MediaController.releaseFuture(player)
    }

    /**
     * totalLength is reported in whole seconds: a duration of 95500 ms gives 95. Playback then
     * restarts from 0.
     */
    fun replay() {
        playbackPlayer?.let { player ->
            avo.videoPlayerRestart(
                fcAuthedProperties = fcAuthedProperties,
                lessonId = state.value.id,
                lessonSlug = state.value.slug,
                lessonType = state.value.type.getAvoLessonType(),
                lessonName = state.value.title,
                bitrate = null,
                fullScreen = null,
                networkType = null,
                position = null,
                sound = null,
                totalLength = (player.duration / 1000).toInt(),
                videoPlayer = null
            )

            player.seekTo(0)
            player.play()
        }
    }

    /**
     * Reports a progress milestone. percentage is the flag ordinal times 25, so HALFWAY (ordinal
     * 2) gives 50 and COMPLETED gives 100.
     */
    fun progress(position: Long, flag: ProgressFlag) {
        viewModelScope.launch {
            // The next lesson is read before the 200 ms delay, so the reported value is the one
            // current when the milestone was hit.
            val activity = nextLesson.value

            delay(200)
            setActivityProgress(
                activityId = state.value.id,
                position = position,
                total = state.value.durationMillis,
                next = activity,
                percentage = flag.ordinal * 25,
                onPath = onPath
            )
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)

        playbackPlayer?.let {
            val differenceInMillis =
                abs(oldPosition.positionMs - newPosition.positionMs)
            // A jump of exactly 10000 ms counts as a 10-second button press; any other distance
            // counts as scrubbing.
            val isTenSecondPress = differenceInMillis == 10000L
            // Equal positions count as forward. Example: moving from 65000 to 55000 sends
            // videoPlayerBack10 with timestamps "65" and "55", since seconds are truncated.
            val isBack = oldPosition.positionMs - newPosition.positionMs > 0
            val videoProperties = it.getVideoPropertiesFromPlayer()

            if (isTenSecondPress) {
                if (isBack) {
                    avo.videoPlayerBack10(
                        fcAuthedProperties,
                        videoProperties = videoProperties,
                        lessonId = state.value.id,
                        lessonSlug = state.value.slug,
                        lessonType = state.value.type.getAvoLessonType(),
                        lessonName = state.value.title,
                        timestampFrom = (oldPosition.positionMs / 1000).toInt().toString(),
                        timestampTo = (newPosition.positionMs / 1000).toInt().toString()
                    )
                } else {
                    avo.videoPlayerForward10(
                        fcAuthedProperties,
                        videoProperties = videoProperties,
                        lessonId = state.value.id,
                        lessonSlug = state.value.slug,
                        lessonType = state.value.type.getAvoLessonType(),
                        lessonName = state.value.title,
                        timestampFrom = (oldPosition.positionMs / 1000).toInt().toString(),
                        timestampTo = (newPosition.positionMs / 1000).toInt().toString()
                    )
                }

            } else {
                if (isBack) {
                    avo.videoPlayerScrubBackward(
                        fcAuthedProperties,
                        videoProperties = videoProperties,
                        lessonId = state.value.id,
                        lessonSlug = state.value.slug,
                        lessonType = state.value.type.getAvoLessonType(),
                        lessonName = state.value.title,
                        timestampFrom = (oldPosition.positionMs / 1000).toInt().toString(),
                        timestampTo = (newPosition.positionMs / 1000).toInt().toString()
                    )
                } else {
                    avo.videoPlayerScrubForward(
                        fcAuthedProperties,
                        videoProperties = videoProperties,
                        lessonId = state.value.id,
                        lessonSlug = state.value.slug,
                        lessonType = state.value.type.getAvoLessonType(),
                        lessonName = state.value.title,
                        timestampFrom = (oldPosition.positionMs / 1000).toInt().toString(),
                        timestampTo = (newPosition.positionMs / 1000).toInt().toString()
                    )
                }
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }

    /**
     * Quarter messages and progress both map ordinals to flags, so the first five entries must
     * stay in this order: index 0 to 4 match quarter positions and 25 % steps.
     */
    enum class ProgressFlag {
        STARTED,
        ONE_QUARTER,
        HALFWAY,
        THREE_QUARTERS,
        COMPLETED,
        THIRTY_SECONDS,
        TWENTY_SECONDS
    }

    /**
     * Converts the player into Avo video properties. It takes position and duration in seconds,
     * plus a percentage watched: 30000 ms of 120000 ms gives 25. The remaining positional
     * arguments are passed as fixed values.
     */
    private fun Player.getVideoPropertiesFromPlayer() = Avo.Group.VideoProperties(
        (currentPosition / 1000).toInt(),
        (currentPosition * 100 / duration).toInt(),
        null,
        (duration / 1000).toInt(),
        null,
        null,
        "",
        null,
        null,
        "",
        false
    )

    /**
     * Sends the Chromecast event, then switches to the cast player without initial, so nothing
     * happens if casting is already active or the lesson media is not built yet.
     */
    override fun onCastSessionAvailable() {
        state.value.let {
            avo.videoPlayerChromecast(
                fcAuthedProperties,
                lessonId = it.id,
                lessonSlug = it.slug,
                lessonType = it.type.getAvoLessonType(),
                lessonName = it.title
            )
        }

        castPlayer?.let { setCurrentPlayer(it) }
    }

    /**
     * Returns playback to the local controller, starting from the beginning because
     * setCurrentPlayer always loads the item at position 0.
     */
    override fun onCastSessionUnavailable() {
        localPlayer?.let { setCurrentPlayer(it) }
    }
}
