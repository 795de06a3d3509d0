/*
 * Calls logAnalyticsEvent on ChordChallengeDetailViewModel with page events and checks what
 * reaches the Segment stub routes. sent reads the Segment Analytics instance held by
 * AvoInitializer's destination through reflection, then loops: search SegmentRoutes.messages,
 * flush, idle the main looper, sleep. The test logs a round start, a recorded score and an event
 * the app does not log. It then expects the two tracked events, an Activity Completed event and an
 * identify call carrying a cohort trait.
 */
package com.valvanor.play.ui.chordchallenge

import android.os.Looper
import com.segment.analytics.Analytics
import com.valvanor.play.ui.AccountGraph
import com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailViewModel
import com.valvanor.play.utils.AvoInitializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SegmentRoutes

/**
 * A chord challenge session's page reports its rounds and scores; the detail screen's view model logs them, in the
 * app as MainApplication starts its analytics (Avo through Segment).
 */
@RunWith(RobolectricTestRunner::class)
class ChordChallengeDetailTest {

    /**
     * The first sent message whose event field equals the given name, or null.
     */
    private fun tracked(name: String) = sent { it["event"]?.jsonPrimitive?.content == name }

    /**
     * Returns the first matching message, or null after 150 rounds with a 100 ms sleep each, about
     * 15 seconds; each round flushes the Segment queue and runs the main looper so queued events
     * can reach SegmentRoutes.
     */
    private fun sent(which: (JsonObject) -> Boolean): JsonObject? {
        val segment = AvoInitializer.mSegmentDestination.let { destination ->
            destination.javaClass.getDeclaredField("analytics").apply { isAccessible = true }.get(destination) as Analytics
        }
        repeat(150) {
            SegmentRoutes.messages.firstOrNull(which)?.let { return it }
            segment.flush()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun aRecordedScoreIsLoggedAndCompletesTheActivityWithTheBootcampCohort() {
        val graph = AccountGraph("player@example.com", "Strum2024!")
        val detail = ChordChallengeDetailViewModel(graph.playRepository(), graph.remoteConfig, graph.accountManger)

        detail.logAnalyticsEvent(ChordChallengeEventData(null, "prog-1", ChordChallengeAnalyticsEvent.ROUND_STARTED.eventName,
            ChordChallengeAnalyticsData(90, 60, "c,g", "x32010,320003", null, null)))
        detail.logAnalyticsEvent(ChordChallengeEventData(null, "prog-1", ChordChallengeAnalyticsEvent.SCORE_RECORDED.eventName,
            ChordChallengeAnalyticsData(90, 60, "c,g", null, 12, 15)))
        // an event the page names but the app does not log
        detail.logAnalyticsEvent(ChordChallengeEventData(null, "prog-1", "Chord Challenge Paused", null))

        val round = tracked("Chord Challenge Round Started")!!.getValue("properties").jsonObject
        assertEquals("90", round.getValue("tempo").jsonPrimitive.content)
        val score = tracked("Chord Challenge Score Recorded")!!.getValue("properties").jsonObject
        // Score 12 and high score 15 are the last two values of the score event's data.
        assertEquals("12" to "15", score.getValue("score").jsonPrimitive.content to score.getValue("high_score").jsonPrimitive.content)
        assertEquals("chord-challenge", tracked("Activity Completed")!!.getValue("properties").jsonObject
            .getValue("activity_type").jsonPrimitive.content)
        // the player's instrument is a guitar and the remote config enables the bootcamp: a trait of the user
        val identify = sent { it["type"]?.jsonPrimitive?.content == "identify" && it["traits"]?.jsonObject?.containsKey("cohort_bootcamp") == true }!!
        // The identify call carries the signed-in account's user id.
        assertEquals("fc-1001", identify.getValue("userId").jsonPrimitive.content)
        assertEquals("true", identify.getValue("traits").jsonObject.getValue("cohort_bootcamp").jsonPrimitive.content)
        // Checked after the waits above, which gave the ignored event time to arrive had it been
        // logged.
        assertTrue(SegmentRoutes.messages.none { it["event"]?.jsonPrimitive?.content == "Chord Challenge Paused" })
    }
}
