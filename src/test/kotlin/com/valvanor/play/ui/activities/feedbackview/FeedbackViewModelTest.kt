/*
 * Drives the feedback view model from LearnGraph against the stub server. It waits for the signed
 * launch, replays that launch as a form POST to check what the server accepts, then feeds in page
 * messages and reads the analytics sent.
 */
package com.valvanor.play.ui.activities.feedbackview

import android.app.Application
import com.valvanor.play.ui.activities.LearnGraph
import com.valvanor.play.ui.common.NetworkStatus
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * The feedback screen's view model as the app's component builds it: the LTI launch signed
 * through MMS, the launch page it opens, and the score messages that page posts back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackViewModelTest {
    private lateinit var graph: LearnGraph

    @Before
    fun setUp() {
        // A new graph per test gives fresh repositories, while the Segment client stays shared
        // through the companion.
        graph = LearnGraph()
    }

    /**
     * Passes the arguments a course screen would pass. fetchData starts the launch signing, whose
     * result the tests await through uiState.
     */
    private fun openFeedback(assignment: String) = graph.feedbackViewModel(
        "id" to assignment, "courseId" to "c-er-2-1", "courseSlug" to "power-chords", "courseName" to "Power Chords",
    ).also { it.fetchData() }

    /** What the web view does with the launch: a form POST of the signed fields to the launch URL. */
    private fun launch(url: String, form: String) = (URL(url).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        outputStream.use { it.write(form.toByteArray()) }
        // Reading responseCode sends the request. Non-200 replies are read from errorStream,
        // because getInputStream throws for error codes.
        responseCode to (if (responseCode == 200) inputStream else errorStream).bufferedReader().readText()
    }

    @Test
    fun signedLaunchOpensTheFeedbackPageAndItsScoreIsReported() {
        val feedback = openFeedback("mms-power-chords")
        graph.await("the signed launch") { feedback.uiState.value.status == NetworkStatus.DONE }

        val (status, page) = launch(feedback.uiState.value.url!!, feedback.getPostData())
        assertEquals(200, status)
        assertTrue(page.contains("mms_embed_controls"))
        // a launch whose fields were changed after signing is refused
        assertEquals(401, launch(feedback.uiState.value.url!!, feedback.getPostData().replace("mms-power-chords", "mms-other")).first)

        // A well-formed score message must produce both the score event and the activity
        // completion.
        feedback.handleWebMessages("""{"score":80,"rhythm_score":85,"note_score":75,"tempo_score":90,"match_percent":78}""")
        graph.sentEvents { "Feedback Mode Score Received" in it && "Activity Completed" in it }
    }

    @Test
    fun pageMessagesWithBadDataAreDropped() {
        val feedback = openFeedback("mms-power-chords")
        graph.await("the signed launch") { feedback.uiState.value.status == NetworkStatus.DONE }

        // Neither message parses as a score: one holds undefined, which is not JSON, and the other
        // is plain text.
        feedback.handleWebMessages("""{"score":undefined}""")
        feedback.handleWebMessages("not a score")
        feedback.logScreenEvent()

        // Waiting for the screen event from logScreenEvent gives the dropped messages time to send
        // anything before the check.
        assertFalse("Feedback Mode Score Received" in graph.sentEvents { "Feedback Mode" in it })
    }

    @Test
    fun anUnknownAssignmentShowsTheErrorAndRetryLoadsAgain() {
        val feedback = openFeedback("no-such-assignment")
        graph.await("the failed launch") { feedback.uiState.value.status == NetworkStatus.ERROR }
        // Counts the signing requests so far, so the second wait can tell a new attempt from the
        // first failure.
        val requests = StubServer.requests.count { it.path.endsWith("/sign-launch-data") }

        feedback.reload()

        // ERROR alone would already hold from the first attempt, so the larger count is what
        // proves that reload sent a new request.
        graph.await("the second attempt") {
            feedback.uiState.value.status == NetworkStatus.ERROR && StubServer.requests.count { it.path.endsWith("/sign-launch-data") } > requests
        }
    }
}
