/*
 * Builds the practice sheet view model from LearnGraph, loads it and feeds it page messages
 * through a FenderWebviewCommsChannel whose callback is handleWebViewEvent. The main test posts
 * events in the order the page would: LessonReady, an analytics event, a progress milestone, then
 * completion. Each step is checked against the requests the stub server received and against the
 * repository's completed count. Two further tests expect the error status, once for a missing id
 * and once for a lesson the server cannot find.
 */
package com.valvanor.play.ui.activities.practicesheet

import android.app.Application
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.ui.activities.LearnGraph
import com.valvanor.play.ui.common.NetworkStatus
import com.valvanor.play.ui.components.FenderWebviewCommsChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * The practice sheet's view model as the app's component builds it. A web view loads nothing
 * under Robolectric, so the practice-mode page's messages are posted to the app's JavaScript
 * interface (FenderWebviewCommsChannel) as the page posts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeSheetViewModelTest {
    private lateinit var graph: LearnGraph

    @Before
    fun setUp() {
        graph = LearnGraph()
    }

    /**
     * Wraps an event name and its data in the envelope the channel parses; data goes in unquoted,
     * so the default "null" becomes a JSON null, and callers pass numbers or objects as JSON text.
     */
    private fun pageEvent(eventName: String, data: String = "null") =
        """{"type":"FenderPlayWebEvent","detail":{"eventName":"$eventName","data":$data}}"""

    @Test
    fun practicePageEventsSaveProgressAndCompletion() {
        val sheet = graph.practiceSheetViewModel(
            "id" to "l-er-3", "slug" to "er-3-c-to-g", "title" to "C To G", "instrument" to Instrument.ELECTRIC_GUITAR,
            "type" to LessonType.EXERCISE, "courseId" to "c-er-1-1", "courseType" to "skill",
        )
        sheet.fetchData()
        graph.await("the practice sheet") { sheet.uiState.status == NetworkStatus.DONE }
        assertEquals(1, sheet.uiState.activity!!.backingTracks!!.size)
        assertTrue(sheet.uiState.token!!.isNotEmpty())
        // Read before any page event, so the later assert expects exactly one more completion, for
        // example 4 before and 5 after.
        val completedBefore = runBlocking { graph.playRepository().activityCompletedCount.first() }

        val channel = FenderWebviewCommsChannel { sheet.handleWebViewEvent(it) }
        channel.postMessage(pageEvent("LessonReady"))
        // Waits for the ready flag before posting the other events.
        graph.await("the page's ready event") { sheet.uiState.lessonReady }
        channel.postMessage(pageEvent("AnalyticsEvent", """{"analyticsEvent":"Practice Mode Launched","analyticsData":{}}"""))
        // The milestone's data, 50, is expected to be saved as this lesson's progress.
        channel.postMessage(pageEvent("PracticeProgressMilestone", "50"))
        graph.await("the saved progress") {
            StubServer.requests.any { it.method == "PUT" && it.path.endsWith("/lessons-progress") && it.body.contains("l-er-3") }
        }
        channel.postMessage(pageEvent("PracticeCompleted"))

        graph.await("the completion") {
            // Completion is a PUT naming the lesson whose body holds "completed":true.
            StubServer.requests.any { it.method == "PUT" && it.body.contains("l-er-3") && it.body.contains("\"completed\":true") }
        }
        assertEquals(completedBefore + 1, runBlocking { graph.playRepository().activityCompletedCount.first() })
        // Both the page's analytics event and the app's Activity Completed event must be among the
        // events sent.
        graph.sentEvents { "Practice Mode Launched" in it && "Activity Completed" in it }
    }

    @Test
    fun aPracticeSheetWithoutAnIdShowsTheErrorState() {
        val sheet = graph.practiceSheetViewModel("title" to "C To G")

        sheet.fetchData()

        // No wait is needed: without an id the error status is already set when fetchData returns.
        assertEquals(NetworkStatus.ERROR, sheet.uiState.status)
    }

    @Test
    fun aPracticeSheetThatFailsToLoadShowsTheErrorState() {
        val sheet = graph.practiceSheetViewModel("id" to "no-such-lesson", "title" to "C To G")

        sheet.fetchData()

        // An unknown id does reach the server, so the error arrives later and has to be awaited.
        graph.await("the error state") { sheet.uiState.status == NetworkStatus.ERROR }
    }
}
