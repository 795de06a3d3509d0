/*
 * Drives the whole app through AppDriver to check a lesson screen reached two ways. The first test
 * opens a course and taps a lesson. It checks the navigation arguments and the tabs, then presses
 * back and expects the course screen and a stop request for PlaybackService. The second test
 * starts signed in and reaches a lesson from the Skills tab. Each test builds its own driver, so
 * no screen state passes from one to the other.
 */
package com.valvanor.play.ui.activities.lesson

import com.valvanor.play.R
import com.valvanor.play.data.service.PlaybackService
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.arguments
import com.valvanor.play.ui.openCourse
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A lesson as a signed-in user opens it from its course (its video's session, its tabs, back to the course) and
 * from the Skills tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class LessonScreenTest {
    @Test
    fun courseOpensALessonWhoseVideoPlaysAndBackLeavesIt() {
        val app = AppDriver()
        app.openCourse("c-er-1-1", "First Chords")

        app.tap("Your First Chord")
        assertTrue(app.settleOn(R.id.lesson_view))
        // The lesson destination's arguments hold the lesson id plus the slug and id of the course
        // it was opened from.
        with(app.arguments) {
            assertEquals("l-er-2", getString("id"))
            assertEquals("first-chords", getString("courseSlug"))
            assertEquals("c-er-1-1", getString("courseId"))
        }
        assertTrue(app.settle { "Your First Chord" in app.visibleTexts() && "Chords" in app.visibleTexts() })
        app.tap("Chords")
        assertTrue(app.settle { "C" in app.visibleTexts() })

        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.settleOn(R.id.course_view))
        // Leaving the lesson must stop playback: Robolectric's shadow keeps the intents passed to
        // stopService, and the next one's component class is compared with PlaybackService.
        assertEquals(PlaybackService::class.java.name, shadowOf(app.activity).nextStoppedService?.component?.className)
    }

    @Test
    fun skillsOpensALessonThatShowsItsTitleAndTabs() {
        val app = AppDriver().signedIn()
        app.tapTab(R.id.skills_fragment)
        app.tap("Palm Muting")
        assertEquals("lesson_view", app.awaitScreen(R.id.lesson_view))
        // The visible texts are the assertion's message, so a failed wait reports what the screen
        // did hold.
        assertTrue(app.visibleTexts().toString(), app.settle { "Palm Muting" in app.visibleTexts() && "Info" in app.visibleTexts() })
    }
}
