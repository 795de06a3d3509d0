/*
 * Launches the whole app through AppDriver, opens the debug menu from the splash screen, and
 * checks that its switch and card button reach the console's view model. The driver is kept in app
 * so that close runs after each test. The view model comes from the current screen's
 * ViewModelProvider, so it is the instance the screen already uses.
 */
package com.valvanor.play.ui.debug

import androidx.lifecycle.ViewModelProvider
import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.close
import com.valvanor.play.ui.screen
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.tap
import com.valvanor.play.ui.tapUnlabelled
import com.valvanor.play.ui.toggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The developer console, from the splash screen's button of debug builds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DebugMenuScreenTest {
    private lateinit var app: AppDriver

    private fun launch() = AppDriver().launch().also { app = it }

    @After
    fun close() = app.close()

    @Test
    fun endToEndModeIsSwitchedOnAndACardLoaded() {
        val app = launch()
        assertTrue(app.settleOn(R.id.splash_fragment))
        // Waits 3000 ms on the splash screen before its button is tapped.
        app.settle(3_000)
        // The debug button has no label, so it is tapped as the first unlabelled control.
        app.tapUnlabelled(0)
        assertTrue(app.settleOn(R.id.debug_menu_fragment))

        app.toggle(0)
        // Robolectric's toast shadow records the latest toast's text.
        assertEquals("E2E Mode ON", ShadowToast.getTextOfLatestToast())
        // ViewModelProvider returns the instance already stored for this screen, so the test reads
        // the same state the screen uses.
        val console = ViewModelProvider(app.screen)[DebugMenuViewModel::class.java]
        assertTrue(app.settle { console.state.isEndToEndEnabled })

        app.tap("Skill Card")
        assertTrue(app.settle { console.state.shouldDisplayCourseCard })
    }
}
