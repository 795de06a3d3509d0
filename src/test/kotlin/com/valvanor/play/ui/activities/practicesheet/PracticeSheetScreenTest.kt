/*
 * Opens course c-er-1-1 through AppDriver, taps its practice sheet and checks the screen, its
 * instrument argument and the URL its web view loads. The expected URL is the HOSTED_PAGES_URL
 * string resource followed by /native/practice-mode.
 */
package com.valvanor.play.ui.activities.practicesheet

import com.valvanor.play.R
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.arguments
import com.valvanor.play.ui.openCourse
import com.valvanor.play.ui.tap
import com.valvanor.play.ui.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A practice sheet as a signed-in user opens it from its course: the hosted practice-mode page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class PracticeSheetScreenTest {
    @Test
    fun practiceSheetOfTheCourseOpensThePracticeModePage() {
        val app = AppDriver().openCourse("c-er-1-1", "First Chords")

        app.tap("Chord Practice Sheet")

        assertTrue(app.settleOn(R.id.PracticeSheetView))
        assertEquals(Instrument.ELECTRIC_GUITAR, app.arguments.getSerializable("instrument"))
        val pages = app.app.getString(R.string.HOSTED_PAGES_URL)
        // runCatching turns a failure to find or read the web view while the screen is still being
        // built into null, so the condition reads false instead of throwing.
        assertTrue(app.settle { runCatching { shadowOf(app.webView()).lastLoadedUrl }.getOrNull() == "$pages/native/practice-mode" })
    }
}
