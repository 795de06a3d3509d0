/*
 * Plays a video from a URL as a full-screen, looping, controller-free background. One remembered
 * ExoPlayer is prepared with the media and set to auto-play, and a remembered PlayerView shows it
 * through AndroidView. A lifecycle observer pauses playback on ON_STOP and resumes it on ON_START.
 * Leaving composition releases the player and detaches the observer.
 */
package com.valvanor.play.ui.onboarding.components

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

@Composable
fun OnboardingVideoBackground(
    videoUrl: String
) {
    val context = LocalContext.current

    // Built once and kept across recompositions; because remember has no key, only the videoUrl
    // from the first composition is loaded. REPEAT_MODE_ALL loops the single item, and
    // playWhenReady starts playback as soon as preparation finishes.
    val exoPlayer = remember {
        ExoPlayer.Builder(context)
            .build()
            .apply {
                val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
                addMediaItem(mediaItem)
                prepare()
                repeatMode = Player.REPEAT_MODE_ALL
                playWhenReady = true
            }
    }

    // RESIZE_MODE_FILL stretches the video to the view bounds without keeping its aspect ratio,
    // and the controller is disabled and hidden so no playback UI appears over the background.
    val playerView = remember {
        PlayerView(context).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            useController = false
            hideController()
        }
    }

    AndroidView(
        factory = {
            playerView.apply {
                // The factory runs once when the view is created, so the player is attached a
                // single time; no update block is needed because neither object changes.
                player = exoPlayer
            }
        },
        modifier = Modifier.fillMaxSize()
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    val currentLifecycleOwner by rememberUpdatedState(lifecycleOwner)

    // Keyed on the lifecycle owner, so a different owner disposes this effect and registers a
    // fresh observer on the new lifecycle.
    DisposableEffect(currentLifecycleOwner) {
        val lifecycle = currentLifecycleOwner.lifecycle

        // Pause playback while the screen is stopped and resume it when started again
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        playerView.onResume()
                        playerView.hideController()
                        exoPlayer.playWhenReady = true
                    }

                    Lifecycle.Event.ON_STOP -> {
                        playerView.onPause()
                        exoPlayer.playWhenReady = false
                    }

                    else -> Unit
                }
            }
        }

        lifecycle.addObserver(observer)

        // Releasing here frees the player's resources once the composable leaves composition, and
        // a released ExoPlayer must not be used again.
        onDispose {
            exoPlayer.release()
            lifecycle.removeObserver(observer)
        }
    }
}
