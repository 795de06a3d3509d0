/*
 * Plays an HLS stream from a URL inside a Compose screen, treating landscape orientation as
 * full-screen mode. VideoPlayerContainer reads the orientation, hides the status bar in landscape,
 * and stacks close and full-screen buttons over VideoPlayerView. VideoPlayerView builds one
 * ExoPlayer and one PlayerView per composition and hosts the view through AndroidView. It keeps
 * play-when-ready, window index and position in saveable state, writes them on ON_STOP and on
 * dispose, and seeks to them when a player is built.
 */
package com.valvanor.play.ui.videoplayer

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import com.valvanor.play.R
import com.google.accompanist.systemuicontroller.rememberSystemUiController

// Video Player Container
@Composable
fun VideoPlayerContainer(
    videoUrl: String,
    onCloseClick: () -> Unit,
    onFullScreenEnter: () -> Unit,
    onFullScreenExit: () -> Unit,
    onPlayerStateChange: Player.Listener,
    progressListener: ProgressListener
) {
    val systemUiController = rememberSystemUiController()
    // Full-screen is read from the current orientation, so the container recomposes with the other
    // mode whenever the device rotates.
    val isFullScreen = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The status bar is shown in portrait and hidden in landscape.
    systemUiController.isStatusBarVisible = !isFullScreen

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        VideoPlayerView(
            modifier = Modifier.fillMaxSize(),
            videoUrl = videoUrl,
            isInLandscape = isFullScreen,
            onPlayerStateChange = onPlayerStateChange,
            progressListener = progressListener
        )

        // Close Button
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp),
            content = ComposableSingletonsVideoPlayerScreen.closeIcon
        )

        // Full Screen Toggle Button
        val icon = if (isFullScreen) painterResource(R.drawable.exo_icon_fullscreen_exit) else painterResource(R.drawable.exo_icon_fullscreen_enter)
        val contentDescription = if (isFullScreen) stringResource(R.string.content_description_exit_full_screen) else stringResource(R.string.content_description_enter_full_screen)
        // The same button calls onFullScreenExit in landscape and onFullScreenEnter in portrait.
        val onClickAction = if (isFullScreen) onFullScreenExit else onFullScreenEnter

        IconButton(
            onClick = onClickAction,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
        ) {
            Icon(
                modifier= Modifier
                    .padding(8.dp)
                    .size(32.dp),
                painter = icon,
                contentDescription = contentDescription,
                tint = Color.White
            )
        }
    }
}


@Composable
fun VideoPlayerView(
    modifier: Modifier = Modifier, // Receive modifier from outside
    videoUrl: String,
    isInLandscape: Boolean,
    onPlayerStateChange: Player.Listener,
    progressListener: ProgressListener
) {
    val context = LocalContext.current
    // These survive recreation through saved state; by default playback starts at once from window
    // 0, position 0.
    var playWhenReady by rememberSaveable { mutableStateOf(true) }
    var currentWindow by rememberSaveable { mutableStateOf(0) }
    var playbackPosition by rememberSaveable { mutableStateOf(0L) }

    val player = remember {
        // Built once per composition; videoUrl and the saved values are read only at this point.
        val player = SimpleExoPlayer.Builder(context).build()
        val dataSourceFactory = DefaultDataSource.Factory(context)
        // The inner DefaultDataSource factory is passed as the upstream of the outer one, which
        // then backs the HLS source.
        val mediaSourceFactory: DataSource.Factory =
            DefaultDataSource.Factory(context, dataSourceFactory)

        val mediaSource = HlsMediaSource.Factory(mediaSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl))

        player.apply {
            // Inside apply, the left side is the player's property and the right side is the saved
            // state variable of the same name.
            this.playWhenReady = playWhenReady
            setMediaSource(mediaSource)
            seekTo(currentWindow, playbackPosition)
            // prepare runs after the source and seek position are set, so loading starts at the
            // saved spot.
            prepare()
        }
    }

    // Player View
    val playerView = remember {
        PlayerView(context).apply {
            setControllerHideOnTouch(true)
            // Controller visibility is chosen from the orientation only when the view is first
            // remembered.
            if (isInLandscape) {
                hideController()
            } else {
                showController()
            }
        }
    }

    AndroidView(
        factory = {
            playerView.apply {
                // The factory runs when the view is first created, attaching the player, the state
                // listener and a ProgressTracker bound to it.
                setPlayer(player)
                this.player?.addListener(onPlayerStateChange)
                this.player?.let { ProgressTracker(it, progressListener) }
            }
        },
        modifier = modifier
            .fillMaxWidth() // Stretch to the full available width
    )

    // Handle lifecycle for player pause/resume
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the lifecycle owner, so a new owner disposes this effect and registers the observer
    // again.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_START -> {
                    playerView.onResume()
                    // Restores the user's play intent saved at the last ON_STOP.
                    player.playWhenReady = playWhenReady
                }

                Lifecycle.Event.ON_STOP -> {
                    // State is captured before the player is paused, otherwise play-when-ready
                    // would always be saved as false.
                    playWhenReady = player.playWhenReady
                    currentWindow = player.currentWindowIndex
                    // Negative positions are clamped to 0, for example -5 becomes 0, while 1200
                    // stays 1200.
                    playbackPosition = 0L.coerceAtLeast(player.contentPosition)
                    playerView.onPause()
                    player.playWhenReady = false
                }
                else -> {

                }
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            // The same state is captured on dispose so it is saved before release.
            playWhenReady = player.playWhenReady
            currentWindow = player.currentWindowIndex
            playbackPosition = 0L.coerceAtLeast(player.contentPosition)
            // Releasing frees the player's resources; the observer is then removed so it no longer
            // touches the released player.
            player.release()
            lifecycle.removeObserver(observer)
        }
    }
}
