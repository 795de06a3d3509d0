/*
 * Renders a lesson from its LessonState: a centred spinner while loading, nothing on error, and on
 * success a column with the player area, a tabs row and the selected tab's content. LessonScreen
 * only picks the branch and passes every callback through unchanged to LessonScreenContent.
 * LessonScreenContent reads the device orientation and the WindowSize to size and align that
 * column, and shows one-off toasts from flags in the state. LessonTopSection is a separate player
 * block that hosts a media3 PlayerView inside an AndroidView, or an EndCard once playback has
 * ended, and keeps its fullscreen and controller-visibility flags in remembered state.
 */
package com.valvanor.play.ui.activities.lesson

import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.cast.CastPlayer
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.ui.activities.lesson.components.LessonTabView
import com.valvanor.play.ui.activities.lesson.components.LessonTabsRow
import com.valvanor.play.ui.activities.lesson.domain.LessonState
import com.valvanor.play.ui.activities.lesson.domain.LessonTab
import com.valvanor.play.ui.theme.midGray
import com.valvanor.play.ui.videoplayer.LessonTopContainer
import com.valvanor.play.ui.videoplayer.views.EndCard
import com.valvanor.play.utils.WindowSize
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * The body is a when expression over the state, so each recomposition draws exactly one of the
 * three branches; Loading and Success are matched by type, Error by equality.
 */
@Suppress("ReplaceGetOrSet")
@Composable
fun LessonScreen(
    size: WindowSize = WindowSize.COMPACT,
    state: LessonState,
    activity: Activity?,
    onNextLesson : (String) -> Unit,
    onCloseVideoClick: () -> Unit = { },
    onFullScreenEnter: () -> Unit = { },
    onFullScreenExit: () -> Unit = { },
    onTabSelected: (LessonTab) -> Unit = { },
    onMarkAsCompleteClicked: () -> Unit,
    onAddToFavoritesClicked: () -> Unit,
    onSendFeedbackClicked: () -> Unit,
    onRelatedLessonClick: (String) -> Unit,
    onLearnMoreAboutTuneClick: () -> Unit,
    attemptToOpenTone: (String) -> Unit,
    onLearnMoreAboutPresetClick: () -> Unit,
    onSeeAllAmpsClick: () -> Unit,
    onFullScreenTabToggle: (Boolean, String, String) -> Unit,
    replay: () -> Unit,
    player: Player
) = when (state) {
    is LessonState.Loading -> LessonScreenLoading()
    is LessonState.Success ->
        LessonScreenContent(
            windowSize = size,
            state = state,
            activity = activity,
            onCloseVideoClick = onCloseVideoClick,
            onFullScreenEnter = onFullScreenEnter,
            onFullScreenExit = onFullScreenExit,
            onTabSelected = onTabSelected,
            onMarkAsCompleteClicked = onMarkAsCompleteClicked,
            onAddToFavoritesClicked = onAddToFavoritesClicked,
            onSendFeedbackClicked = onSendFeedbackClicked,
            onRelatedLessonClick = onRelatedLessonClick,
            onLearnMoreAboutTune = onLearnMoreAboutTuneClick,
            attemptToOpenTone = attemptToOpenTone,
            onLearnMoreAboutPresetClick = onLearnMoreAboutPresetClick,
            onSeeAllAmpsClick = onSeeAllAmpsClick,
            onFullScreenTabToggle = onFullScreenTabToggle,
            replay = replay,
            player = player,
            onNextLesson = onNextLesson
        )
    // The error case draws nothing, so the screen stays blank and shows no retry or message here.
    LessonState.Error -> { }
}

/**
 * Lays out the loaded lesson: player container on top, a 16dp gap, the title and tabs row, then
 * the body of the selected tab. Every click is delegated to the caller's lambdas; this function
 * holds no state of its own apart from what it reads from the composition locals.
 */
@Composable
fun LessonScreenContent(
    windowSize: WindowSize,
    state: LessonState.Success,
    activity: Activity?,
    onCloseVideoClick: () -> Unit = { },
    onFullScreenEnter: () -> Unit = { },
    onFullScreenExit: () -> Unit = { },
    onTabSelected: (LessonTab) -> Unit = { },
    onMarkAsCompleteClicked: () -> Unit,
    onAddToFavoritesClicked: () -> Unit,
    onSendFeedbackClicked: () -> Unit,
    onRelatedLessonClick: (String) -> Unit,
    onLearnMoreAboutTune: () -> Unit,
    attemptToOpenTone: (String) -> Unit,
    onLearnMoreAboutPresetClick: () -> Unit,
    onSeeAllAmpsClick: () -> Unit,
    onFullScreenTabToggle: (Boolean, String, String) -> Unit,
    replay: () -> Unit,
    player: Player,
    onNextLesson: (String) -> Unit
) {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // In portrait the player is held to about 16:9, so on a 360dp-wide screen it is roughly 360 /
    // 1.77 ≈ 203dp tall; in landscape no ratio is applied and the container takes whatever size
    // its own content asks for.
    var playerAspectRatioModifier = if (isLandscape) Modifier else Modifier.aspectRatio(1.77f)
    // The tag reflects state.isLoading even inside the Success branch, so tests can tell a success
    // state that is still refreshing from a finished one.
    val testTag = if (state.isLoading) "LessonScreenLoading" else "LessonScreenSuccess"
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // Runs on every recomposition, so rotating the device hides the status bar in landscape and
    // shows it again in portrait without any extra effect.
    systemUiController.isStatusBarVisible = !isLandscape


    // LaunchedEffect keyed on Unit fires once when this block enters composition; while the flag
    // stays true later recompositions do not repeat the toast, but if it turns false and then true
    // again the block re-enters and the toast shows again.
    if (state.hasCompletedLesson) {
        LaunchedEffect(Unit) {
            Toast.makeText(context, "Lesson marked as complete", Toast.LENGTH_LONG).show()
        }
    }
    // Same once-per-entry rule as the completion toast above, driven by the favourite flag.
    if (state.hasFavoritedLesson) {
        LaunchedEffect(Unit) {
            Toast.makeText(context, "Lesson saved to favorites", Toast.LENGTH_LONG).show()
        }
    }

    // On COMPACT windows children hug the start edge; on larger sizes they are centred, which
    // matters for the fixed-width tab column further down.
    Column(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag(testTag),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = when (windowSize) {
                    WindowSize.COMPACT -> Alignment.Start
                    else -> Alignment.CenterHorizontally
                },
            ) {
        LessonTopContainer(
            activity = activity,
            isInLandscape = isLandscape,
            onCloseClick = onCloseVideoClick,
            onFullscreen = { if (it) onFullScreenEnter() else onFullScreenExit() },
            castConnected = state.castConnected,
            currentPlayer = player,
            type = state.type,
            title = state.title,
            image = state.albumArtImage,
            modifier = playerAspectRatioModifier,
            replay = replay,
            onNextClicked = {
                onNextLesson(it)
            },
            playerState = state.playerState
        )
        Spacer(Modifier.height(16.dp))
        LessonTabsRow(
            title = state.title,
            subtitle = state.subtitle,
            shouldDisplaySubtitle = state.shouldDisplaySubtitle,
            isStandAloneLesson = state.isStandAloneLesson,
            tabs = state.visibleTabs,
            selectedTab = state.selectedTab,
            onTabSelected = onTabSelected,
            onMarkAsCompleteClicked = onMarkAsCompleteClicked,
            onAddToFavoritesClicked = onAddToFavoritesClicked,
            onSendFeedbackClicked = onSendFeedbackClicked,
        )
        // On wider windows the TABS tab keeps the full width, while every other tab is capped at a
        // 640dp column that the parent centres, so a 1000dp-wide window leaves 180dp of margin on
        // each side.
        Column(
            modifier = when (windowSize) {
                WindowSize.COMPACT -> Modifier.fillMaxWidth()
                else -> if (state.selectedTab == LessonTab.TABS) Modifier.fillMaxWidth() else Modifier.width(640.dp)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LessonTabView(
                selectedTab = state.selectedTab,
                state = state,
                onRelatedLessonClick = onRelatedLessonClick,
                onLearnMoreAboutTuneClick = onLearnMoreAboutTune,
                attemptToOpenTone = attemptToOpenTone,
                onLearnMoreAboutPresetClick = onLearnMoreAboutPresetClick,
                onSeeAllAmpsClick = onSeeAllAmpsClick,
                onFullScreenTabToggle = onFullScreenTabToggle,
            )
        }
    }
}

/**
 * Player area with a close button, a cast icon and either the video or an end card. Fullscreen and
 * controller visibility are kept in remember blocks, so they survive recomposition but reset when
 * this leaves composition; playerState is read from the argument, not from the player.
 */
@Composable
fun LessonTopSection( onClose:  () -> Unit = { }, playerState:Int, currentPlayer: Player, activity: Activity?, onNextClicked: (String) -> Unit)  {
    // Holds an android.view.View visibility constant, starting at GONE, and is updated from the
    // PlayerView controller listener below.
    var controllerVisibility by remember { mutableStateOf(View.GONE) }
    var fullscreen by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = onClose, modifier = Modifier.padding(8.dp)) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = {}) {
                    Icon(Icons.Filled.Cast, contentDescription = null)
                }
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(Color.Black)
        ) {
            // Once the reported state is STATE_ENDED the PlayerView is removed from composition
            // and the end card takes its place; any other state brings the video back.
            if (playerState == Player.STATE_ENDED) {
                Log.d("LessonTopContainer", activity.toString())
                // Replay rewinds the same Player to position 0 and resumes it; next passes the
                // activity id, or an empty string when activity is null, to the caller. Title and
                // image use the same empty fallback, while lessonType and activityType stay
                // nullable.
                EndCard(
                    type = activity?.lessonType,
                    onReplay = {
                        currentPlayer.seekTo(0)
                        currentPlayer.play()
                    },
                    onNext = {
                        var activityId = activity?.id.orEmpty()
                        onNextClicked(activityId)
                    },
                    title = activity?.title.orEmpty(),
                    imageUrl = activity?.image.orEmpty(),
                    activityType = activity?.activityType
                )
            } else {
                // The factory runs once per time the view enters composition and configures the
                // PlayerView; the update block runs on each recomposition, rebinding currentPlayer
                // and setting the controller timeout to -1 for a CastPlayer, which keeps the
                // controls visible, or 5000 ms for any other player.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .let { m ->
                            if (fullscreen) {
                                // When the fullscreen flag is set the view is centred vertically
                                // inside the black box instead of sitting at its top.
                                m.align(Alignment.Center)
                            } else {
                                m
                            }
                        },
                    factory = { context ->
                        PlayerView(context).apply {
                            // The initial binding; the update block rebinds it, so swapping
                            // between a local and a cast player needs no new view.
                            player = currentPlayer
                            setShowPreviousButton(false)
                            setShowNextButton(false)
                            setControllerAutoShow(true)
                            // The PlayerView's own fullscreen button only flips the remembered
                            // flag, which recomposes and changes the alignment modifier above; no
                            // callback leaves this function.
                            setFullscreenButtonClickListener {
                                fullscreen = it
                            }
                            // Records every controller show or hide into remembered state, which
                            // forces a recomposition each time the controls appear or disappear.
                            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
                                controllerVisibility = it
                            })
                            controllerHideOnTouch = true
                        }
                    },
                    update = {
                        it.player = currentPlayer

                        it.controllerShowTimeoutMs = if (currentPlayer is CastPlayer) -1 else 5000
                    }
                )
            }
        }
    }
}

@Composable
fun LessonScreenLoading() {
    // Fills the available space and centres a single spinner in midGray both ways; it takes no
    // arguments and reads no state.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) { CircularProgressIndicator(color = midGray) }
}
