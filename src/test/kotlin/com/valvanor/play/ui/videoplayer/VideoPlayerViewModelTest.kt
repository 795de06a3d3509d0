/*
 * Drives two VideoPlayerViewModels from one BrowseGraph and reads the analytics calls that graph
 * records as JSON objects. After each step, graph.events(n) is called with the running count of
 * calls that pass isPlayers. Its result is read as an ordered list of those calls, with the screen
 * event first.
 */
package com.valvanor.play.ui.videoplayer

import android.app.Application
import com.valvanor.play.ui.BrowseGraph
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video player's analytics: the screen, and the hero video's start, progress marks, pauses and end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerViewModelTest {

    /**
     * The string content of a key, or null when the key is absent.
     */
    private fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content

    /** The player's own calls: its screen and the hero video events. */
    private fun JsonObject.isPlayers() = str("name") == "Demo Video Player" || str("event").orEmpty().startsWith("Home Hero")

    @Test
    fun theHeroVideoReportsItsPlaybackAndTheSeeHowItWorksVideoOnlyItsScreen() {
        val graph = BrowseGraph()
        val hero = graph.videoPlayerViewModel()
        hero.setVideoInfo("Level 2", "HeroVideo")
        hero.logScreenEvent()
        hero.onVideoPlayerStateChanged(VideoPlayerState.STARTED)
        // Two so far: the screen and Home Hero Started.
        graph.events(2) { it.isPlayers() }
        hero.onVideoPlayerStateChanged(VideoPlayerState.CONTINUED, 10)
        graph.events(3) { it.isPlayers() }
        hero.onVideoPlayerStateChanged(VideoPlayerState.COMPLETED)
        val events = graph.events(4) { it.isPlayers() }
        assertEquals("Demo Video Player", events[0].str("name"))
        assertEquals(listOf("Home Hero Started", "Home Hero Continued", "Home Hero Completed"), events.drop(1).map { it.str("event") })
        // The Started event carries the title given to setVideoInfo.
        assertEquals("Level 2", events[1].getValue("properties").jsonObject.str("title"))
        // Continued carries the seconds passed with the state, as the string 10.
        assertEquals("10", events[2].getValue("properties").jsonObject.str("watched_to_seconds"))

        val demo = graph.videoPlayerViewModel()
        // With the Onboarding origin, STARTED adds no hero event, so the only further call counted
        // is the screen.
        demo.setVideoInfo("", "Onboarding")
        demo.onVideoPlayerStateChanged(VideoPlayerState.STARTED)
        demo.logScreenEvent()
        // drop(4) skips the hero's four calls, leaving just the demo's screen event.
        assertEquals(listOf("Demo Video Player"), graph.events(5) { it.isPlayers() }.drop(4).map { it.str("name") })
    }
}
