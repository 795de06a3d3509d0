/*
 * Drives the signed-in app from the My Path tab. It opens a course card and checks what the course
 * screen receives, goes back, then opens the Change Path dialog from the path's title and saves a
 * ukulele path. Every step waits on visible text, so each tap happens only once the screen it
 * needs has settled.
 */
package com.valvanor.play.ui.mypath

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.arguments
import com.valvanor.play.ui.back
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My Path from the bottom bar: a course on the path, and the Change Path dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class MyPathScreenTest {
    @Test
    fun myPathOpensACourseOnThePathAndChangesThePath() {
        val app = AppDriver().signedIn()
        app.tapTab(R.id.my_path_fragment)
        app.settleOn(R.id.my_path_fragment)
        assertTrue(app.settle { app.shows("Electric Guitar : Rock") && app.shows("Strumming") })

        app.tap("Strumming")
        assertEquals("course_view", app.awaitScreen(R.id.course_view))
        assertEquals("c-er-1-2", app.arguments.getString("courseId"))
        assertEquals(2, app.arguments.getInt("courseNumber"))
        assertTrue(app.arguments.getBoolean("onPath"))
        app.back()

        app.tap("Electric Guitar : Rock")
        assertTrue(app.settle { app.shows("Select a path") })
        app.tap("UKULELE")
        app.tap("Ukulele")
        app.tap("Save")
        // The explicit 20,000 limit gives the save and the new path's course list time to arrive
        // before the title is checked.
        assertTrue(app.settle(20_000) { app.shows("Ukulele Basics") })
    }
}
