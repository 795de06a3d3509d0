/*
 * Receives playback position, in milliseconds, from a ProgressTracker.
 */
package com.valvanor.play.ui.videoplayer

interface ProgressListener {

    fun progress(position: Long, progressTracker: ProgressTracker)

}
