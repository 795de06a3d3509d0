/*
 * Launches the whole app with AppDriver, opens the video from the splash and checks that playback
 * keeps its position across recreate.
 */
package com.valvanor.play.ui.videoplayer

import androidx.media3.ui.PlayerView
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.tap
import com.valvanor.play.ui.views
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video player screen as the splash's "See how it works" opens it. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerScreenTest {

    @Test
    fun aVideoWatchedPartwayGoesOnFromThereWhenTheScreenIsRecreated() {
        val app = AppDriver().launch()
        app.tap("See how it works")
        // A function, not a value: after recreate the last PlayerView is looked up again each time
        // it is called.
        fun player() = app.views().filterIsInstance<PlayerView>().last().player!!
        // Lets playback get under way before seeking.
        app.settle(2000)
        player().seekTo(3000)

        app.recreate()

        assertTrue(player().currentPosition >= 3000)
    }
}
