/*
 * Shows the lesson video area: a media3 PlayerView embedded through AndroidView while playing, or
 * an EndCard once the player reports STATE_ENDED. A transparent TopAppBar with close, replay and
 * cast controls is drawn over it, but only while the player's controller is visible. The
 * PlayerView's visibility listener writes into remembered Compose state, and that state alone
 * decides whether the bar is composed. While the end card is shown no PlayerView reports
 * visibility, so the bar keeps whatever visibility was last reported.
 */
package com.valvanor.play.ui.videoplayer

import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import com.valvanor.play.R
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.ui.videoplayer.views.EndCard
import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * The caller owns the player, the cast connection flag and the player state and passes them in.
 * The activity feeds the end card, and its id goes to onNextClicked, or an empty string if
 * activity is null.
 */
@Composable
fun LessonTopContainer(
    activity: Activity? = null,
    isInLandscape: Boolean,
    onCloseClick: () -> Unit,
    onFullscreen: PlayerView.FullscreenButtonClickListener,
    castConnected: Boolean = false,
    currentPlayer: Player,
    type: LessonType = LessonType.EXERCISE,
    title: String,
    image: String,
    modifier: Modifier = Modifier,
    replay: () -> Unit = {},
    onNextClicked: (String) -> Unit = {},
    playerState: Int = Player.STATE_IDLE, // Parámetro para el estado del reproductor
) {
    // Holds the View.VISIBLE or View.GONE int from the controller listener and starts as GONE, so
    // the top bar stays hidden until the PlayerView first reports its controller shown.
    var controllerVisibility by remember { mutableStateOf(View.GONE) } // Estado para rastrear la visibilidad del controlador

    Box(modifier = modifier
        .fillMaxSize()
        .background(Color.Black), // Fondo negro
    ) {
        // Only STATE_ENDED swaps in the end card; idle, buffering and ready all keep the player
        // view.
        if (playerState == Player.STATE_ENDED) {
            Log.d("LessonTopContainer", activity.toString())
            // Missing activity fields fall back to an empty string for title and image and to null
            // for the two type values.
            EndCard(
                type = activity?.lessonType,
                onReplay = replay,
                onNext = { onNextClicked(activity?.id ?: "") },
                title = activity?.title ?: "",
                imageUrl = activity?.image ?: "",
                activityType = activity?.activityType
            )
        } else {
            // factory builds the PlayerView once when it enters composition, while update runs on
            // recomposition, so a changed currentPlayer or cast flag reaches the existing view.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                factory = { context ->
                    PlayerView(context).apply {
                        // Previous and next buttons are hidden, and the controller shows itself
                        // automatically.
                        player = currentPlayer
                        setShowPreviousButton(false)
                        setShowNextButton(false)
                        controllerAutoShow = true
                        // Fullscreen clicks go straight to the caller's listener, so the caller
                        // handles orientation and layout.
                        setFullscreenButtonClickListener(onFullscreen)

                        // Listener para rastrear la visibilidad de los controles
                        setControllerVisibilityListener (
                            PlayerView.ControllerVisibilityListener { visibility ->
                                controllerVisibility = visibility
                            }
                        )
                        // Asegurarse de que los controles se ocultan/muestran al tocar
                        setControllerHideOnTouch(true)
                    }
                },
                update = {
                    it.player = currentPlayer
                    // Con Cast conectado los controles no se ocultan
                    it.controllerShowTimeoutMs =
                        if (castConnected) -1 else 5000
                }
            )
        }

        // Condición para mostrar/ocultar el TopAppBar
        if (controllerVisibility == View.VISIBLE) {
            // Declared after the player inside the Box, so it draws on top, and its transparent
            // zero-elevation background lets the video show through.
            TopAppBar(
                title = {
                },
                navigationIcon = {
                    if (!isInLandscape) {
                        // The close button exists only in portrait; in landscape the bar has no
                        // navigation icon.
                        IconButton(
                            onClick = onCloseClick,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(8.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "close",
                                tint = White
                            )
                        }
                    }
                },
                actions = {
                    if(playerState == Player.STATE_ENDED) {
                        // Uses the same replay callback as the end card, and appears only when
                        // playback has ended and the stored visibility is VISIBLE.
                        Row(
                            modifier = Modifier.clickable {
                                replay.invoke()
                            },
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.quantum_ic_replay_white_24),
                                contentDescription = "replay",
                                tint = White
                            )
                            Text(
                                text = stringResource(id = R.string.video_watch_again),
                                color = White
                            )
                        }
                    }

                    AndroidView(
                        factory = { context ->
                            MediaRouteButton(context).apply {
                                // Binds this MediaRouteButton to the Cast framework's route
                                // selector, so tapping it opens cast device selection.
                                CastButtonFactory.setUpMediaRouteButton(context, this)
                            }
                        }
                    )
                },
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
            )
        }
    }
}
