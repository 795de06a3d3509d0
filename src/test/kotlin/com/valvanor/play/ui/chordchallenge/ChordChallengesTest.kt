/*
 * Builds the chord challenges landing view model on FindGraph's repository and checks its first
 * rail. The guitar rail must be loaded and titled, and it must hold three lessons in a fixed
 * order, the first headed C Major Chord.
 */
package com.valvanor.play.ui.chordchallenge

import android.app.Application
import com.valvanor.play.ui.FindGraph
import com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingViewModel
import com.valvanor.play.utils.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chord challenges landing: a rail of lessons for each challenge the app bundles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChordChallengesTest {

    @Test
    fun landingHasARailPerChallenge() {
        val graph = FindGraph()
        val landing = ChordChallengeLandingViewModel(graph.chordChallengesRepository())
        // Waits until at least one rail exists before reading the first.
        graph.await("challenges") { landing.uiState.chordChallenges.isNotEmpty() }
        val guitar = landing.uiState.chordChallenges.first()
        assertEquals("Guitar chord challenges", guitar.title)
        assertEquals(State.SUCCESS, guitar.state)
        assertEquals(listOf("l-ch-g-c", "l-ch-g-g", "l-ch-a-g"), guitar.items.map { it.id })
        assertEquals("C Major Chord", guitar.items.first().heading)
    }
}
