/*
 * Shows the onboarding dialog over a bare activity and clicks through its pages. It then checks
 * that the dialog closes, that completion is recorded in the activity's preferences, and that the
 * onboarding analytics are sent.
 */
package com.valvanor.play.ui.activities.feedbackview

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.valvanor.play.R
import com.valvanor.play.ui.activities.LearnGraph
import com.valvanor.play.ui.activities.feedbackview.onboarding.FeedbackViewOnboardingFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feedback onboarding dialog as the feedback screen shows it on a first visit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackViewOnboardingTest {
    /**
     * An empty rule launches no activity; it finds the compose content of the activity that
     * Robolectric builds in the test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tryingItOutAfterThePagesEndsTheOnboarding() {
        // Built for its analytics setup and for sentEvents; no view model is made from it here.
        val graph = LearnGraph()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FeedbackViewOnboardingFragment()
        dialog.show(activity.supportFragmentManager, "Feedback Onboarding")
        val onboarding = activity.getString(R.string.feedback_onboarding)

        // Two NEXT clicks reach the last page, where TRY IT OUT appears.
        repeat(2) { compose.onNodeWithText("NEXT").performClick() }
        compose.onNodeWithText("TRY IT OUT").performClick()
        compose.waitForIdle()

        assertFalse(dialog.isAdded)
        // The flag defaults to true, so false means the dialog wrote it under the
        // feedback_onboarding string.
        assertFalse(activity.getPreferences(Context.MODE_PRIVATE).getBoolean(onboarding, true))
        assertTrue(graph.sentEvents { "Feedback Mode Onboarding Completed" in it }.contains("Feedback Mode Onboarding"))
    }
}
