/*
 * Wraps a media3 PlayerView with an optional end-card view and a replay action.
 */
package com.valvanor.play.ui.videoplayer

import android.content.Context
import android.util.Log
import android.view.View

import androidx.media3.ui.PlayerView

class FenderVideoPlayer(context: Context) : PlayerView(context) {

    var endCard:View? = null

    /**
     * Rewinds to the start and plays. With no player attached only the card is hidden and the
     * controller is shown.
     */
    fun replay() {
        Log.d("FenderVideoPlayer","replay")
        player?.seekTo(0)
        player?.play()
        endCard?.visibility = View.GONE
        setUseController(true)
    }
}
