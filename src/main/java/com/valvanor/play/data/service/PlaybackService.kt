/*
 * Runs an ExoPlayer behind a single media session that every connecting controller shares, and
 * rewrites added items so that each one's media ID serves as its playback URI. The session is
 * built in onCreate and released by cleanUp, which both task removal and destruction call; cleanUp
 * sets the field to null, so a second call does nothing.
 */
package com.valvanor.play.data.service

import android.content.Intent

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class PlaybackService : MediaSessionService(), MediaSession.Callback {
    private var mediaSession: MediaSession? = null

    // Create your player and media session in the onCreate lifecycle event
    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build()
        // setCallback(this) routes controller requests such as onAddMediaItems back into this
        // service.
        mediaSession = MediaSession.Builder(this, player)
            .setCallback(this)
            .build()
    }

    override fun onGetSession(
        controllerInfo: MediaSession.ControllerInfo
    ): MediaSession? = mediaSession

    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>
    ): ListenableFuture<MutableList<MediaItem>> {
        // Use each item's mediaId as its playback URI.
        val updatedMediaItems = mediaItems
            .map { it.buildUpon().setUri(it.mediaId).build() }
            .toMutableList()
        return Futures.immediateFuture(updatedMediaItems)
    }

    // Release the session and stop the service when the app's task is removed.
    override fun onTaskRemoved(rootIntent: Intent?) {
        cleanUp()
        stopSelf()
    }

    override fun onDestroy() {
        cleanUp()
        super.onDestroy()
    }

    private fun cleanUp() {
        mediaSession?.run {
            player.release()
            release()
            mediaSession = null
        }
    }
}
