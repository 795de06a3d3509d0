package com.valvanor.play.ui.course

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.media3.session.MediaSessionService
import com.valvanor.play.R
import com.valvanor.play.data.service.PlaybackService
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.ui.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The learning screens as a signed-in user reaches them from the program's start (J25–J28): a course
 * opened as My Path opens it, and from it a lesson, a practice sheet and the feedback page.
 */
@RunWith(RobolectricTestRunner::class)
class LearnScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openCourse(courseId: String, title: String): AppDriver {
        val app = AppDriver().launch()
        app.signIn("player@example.com")
        app.settleOn(R.id.home_fragment)
        // as a course card of My Path opens it
        app.activity.navController.navigate(R.id.course_view, bundleOf("courseId" to courseId, "courseNumber" to 1, "onPath" to true))
        assertTrue(app.settle { title in app.visibleTexts() })
        return app
    }

    private fun arguments(app: AppDriver) = app.activity.navController.currentBackStackEntry!!.arguments!!

    @Test
    fun courseOpensALessonWhoseVideoPlaysAndBackLeavesIt() {
        // what the platform does when the lesson's controller binds to the app's media session service
        val service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .setComponentNameAndServiceForBindService(
                ComponentName(service.get(), PlaybackService::class.java),
                service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
            )
        val app = openCourse("c-er-1-1", "First Chords")

        compose.onNodeWithText("Your First Chord").performClick()
        assertTrue(app.settleOn(R.id.lesson_view))
        with(arguments(app)) {
            assertEquals("l-er-2", getString("id"))
            assertEquals("first-chords", getString("courseSlug"))
            assertEquals("c-er-1-1", getString("courseId"))
        }
        assertTrue(app.settle { "Your First Chord" in app.visibleTexts() && "Chords" in app.visibleTexts() })
        compose.onNodeWithText("Chords").performClick()
        assertTrue(app.settle { "C" in app.visibleTexts() })

        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.settleOn(R.id.course_view))
        assertEquals(PlaybackService::class.java.name, shadowOf(app.activity).nextStoppedService?.component?.className)
        service.destroy()
    }

    @Test
    fun practiceSheetOfTheCourseOpensThePracticeModePage() {
        val app = openCourse("c-er-1-1", "First Chords")

        compose.onNodeWithText("Chord Practice Sheet").performClick()

        assertTrue(app.settleOn(R.id.PracticeSheetView))
        assertEquals(Instrument.ELECTRIC_GUITAR, arguments(app).getSerializable("instrument"))
        val pages = app.app.getString(R.string.HOSTED_PAGES_URL)
        assertTrue(app.settle { webViewUrl(app) == "$pages/native/practice-mode" })
    }

    @Test
    fun feedbackOfTheCourseShowsItsOnboardingAndLaunchesTheFeedbackPage() {
        val app = openCourse("c-er-2-1", "Power Chords")

        compose.onAllNodesWithText("Power Chords").onLast().performClick()

        assertTrue(app.settleOn(R.id.FeedbackView))
        assertEquals("mms-power-chords", arguments(app).getString("id"))
        assertTrue(app.settle { "Get feedback as you play" in app.visibleTexts() })
    }

    private fun webViewUrl(app: AppDriver): String? {
        fun find(view: android.view.View): android.webkit.WebView? = when (view) {
            is android.webkit.WebView -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(app.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
    }
}
