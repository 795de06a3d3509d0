/*
 * Types a query into the search field of the signed-in app and waits for the View All count. It
 * then replaces the query with nonsense and waits until both that count and a known result are
 * gone.
 */
package com.valvanor.play.ui.search

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.tap
import com.valvanor.play.ui.type
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search as a user reaches it from the Songs tab: results come as the query is typed, with no submit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class SearchScreenTest {
    @Test
    fun typedQueriesShowTheirResultsWithoutASubmit() {
        val app = AppDriver().signedIn()
        app.tapTab(R.id.songs_list_fragment)
        app.tap(app.app.getString(R.string.search))
        app.settleOn(R.id.search_view_fragment)

        // The first argument is the field's current text: the placeholder here, then the query
        // typed before.
        app.type(app.app.getString(R.string.search_placeholder), "chord")
        // visibleTexts is the assertion message, so a failure prints what was on screen.
        assertTrue(app.visibleTexts().toString(), app.settle(30_000) { app.shows("View All (9)") })
        app.type("chord", "zzzqqq")
        assertTrue(app.visibleTexts().toString(), app.settle(30_000) { !app.shows("View All (9)") && !app.shows("C Major Chord") })
    }
}
