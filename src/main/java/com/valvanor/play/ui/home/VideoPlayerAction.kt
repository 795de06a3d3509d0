/*
 * Function object that forwards a title and URL to the fragment's showVideoPlayer.
 */
package com.valvanor.play.ui.home

class VideoPlayerAction(private val fragment: HomeFragment): (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        fragment.showVideoPlayer(title, url)
    }
}
