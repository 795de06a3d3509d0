/*
 * Events the player screen sends to its view model.
 */
package com.valvanor.play.ui.videoplayer

enum class VideoPlayerState {
    STARTED,
    PAUSED,
    CONTINUED,
    COMPLETED,
}
