package com.valvanor.play.ui.videoplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.Screens
import com.valvanor.play.data.analytics.getAvoInstrument
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Analytics of the full-screen video player. Every video logs the demo video player screen; a video
 * opened from the home hero (origin "HeroVideo") also reports its start, pauses, progress marks and
 * end, with the user's instrument and whether they are a returning user.
 */
@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    private val playRepository: PlayRepository
) : ViewModel() {

    private var title = ""
    private var origin = ""

    fun setVideoInfo(title: String, origin: String) {
        this.title = title
        this.origin = origin
    }

    fun logScreenEvent() {
        Avo.demoVideoPlayer(getPageAndScreenProperties(Screens.DEMO_VIDEO_PLAYER), Screens.DEMO_VIDEO_PLAYER)
    }

    /**
     * position is the watched time in seconds, sent only with CONTINUED.
     */
    fun onVideoPlayerStateChanged(state: VideoPlayerState, position: Long = 0) {
        if (origin != HERO_VIDEO_ORIGIN) return
        viewModelScope.launch {
            val instrument = getAvoInstrument(playRepository.getCurrentInstrument().first().value)
            val userLogic = if (playRepository.isReturningUser().first()) Avo.UserLogic.RETURNING else Avo.UserLogic.NEW
            when (state) {
                VideoPlayerState.STARTED -> Avo.homeHeroStarted(getFcAuthedProperties(), title, instrument, userLogic)
                VideoPlayerState.PAUSED -> Avo.homeHeroPaused(getFcAuthedProperties(), title, instrument, userLogic)
                VideoPlayerState.CONTINUED -> Avo.homeHeroContinued(getFcAuthedProperties(), position.toInt(), userLogic)
                VideoPlayerState.COMPLETED -> Avo.homeHeroCompleted(getFcAuthedProperties(), title, instrument, userLogic)
            }
        }
    }

    private companion object {
        /** The origin HomeFragment gives the hero video. */
        const val HERO_VIDEO_ORIGIN = "HeroVideo"
    }
}
