package com.valvanor.play.ui.activities.feedbackview

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.arguments
import com.valvanor.play.ui.openCourse
import com.valvanor.play.ui.screen
import com.valvanor.play.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** Feedback mode as a signed-in user opens it from its course: the onboarding and the signed launch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class FeedbackScreenTest {
    @Test
    fun feedbackOfTheCourseShowsItsOnboardingAndLaunchesTheFeedbackPage() {
        val app = AppDriver().openCourse("c-er-2-1", "Power Chords")

        app.tap("Power Chords", 1) // the course's feedback activity, after its lesson of that name

        assertTrue(app.settleOn(R.id.FeedbackView))
        assertEquals("mms-power-chords", app.arguments.getString("id"))
        // the onboarding dialog on a first visit, over the page that the signed launch opens
        assertTrue(app.settle { app.screen.childFragmentManager.findFragmentByTag("Feedback Onboarding")?.isAdded == true })
        assertTrue(app.settle { StubServer.requests.any { it.path.endsWith("/sign-launch-data") && "mms-power-chords" in it.body } })
    }
}
