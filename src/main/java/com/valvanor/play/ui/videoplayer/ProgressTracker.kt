/*
 * Polls a media3 Player on the main looper about once a second and passes the current position to
 * a ProgressListener. Construction posts the first run at once. Each run reposts itself only while
 * the player is neither idle nor ended, so polling stops by itself at those states. purgeHandler
 * cancels a pending run.
 */
package com.valvanor.play.ui.videoplayer

import android.os.Handler
import android.os.Looper

import androidx.media3.common.Player

class ProgressTracker constructor(
    private var player: Player,
    private val positionListener: ProgressListener
) : Runnable {

    private val handler: Handler
    var position: Long = 0
    var duration: Long = 0



    override fun run() {
        duration = player.duration
        position = player.currentPosition

        var playbackState = player.playbackState


        // No callback fires in the idle or ended state, so the final position is stored here but
        // never reported.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            positionListener.progress(position, this)
            handler.postDelayed(this, DELAY_MS)
        }



    }

    fun purgeHandler() {
        handler.removeCallbacks(this)
    }

    private companion object {
        private const val DELAY_MS: Long = 1000
    }

    init {
        handler = Handler(Looper.getMainLooper())
        handler.post(this)


    }
}
