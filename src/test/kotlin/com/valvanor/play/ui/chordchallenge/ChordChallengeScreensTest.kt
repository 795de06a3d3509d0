/*
 * Walks the chord challenge screens through AppDriver, signed in, starting from the More tab. It
 * opens the landing, visits its help and pops back, then opens the progression picker and posts
 * selection messages straight to the web view's JavaScript interface. A message without a path
 * leaves the picker in place. A message with a path opens the detail screen with the path as
 * arg_progression, and that screen loads the session page for it.
 */
package com.valvanor.play.ui.chordchallenge

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.components.FenderWebviewCommsChannel
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.tap
import com.valvanor.play.ui.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Chord challenges in the app, from More: the landing, its help, choosing a progression on the hosted page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class ChordChallengeScreensTest {

    @Test
    fun aProgressionChosenOnItsPageOpensThatChallengesSession() {
        val app = AppDriver().signedIn()
        app.tapTab(R.id.more_nav_graph)
        app.settleOn(R.id.more_fragment)
        // A plain one-second settle lets the More screen finish before its item is looked up and
        // tapped.
        app.settle(1_000)
        app.tap(app.app.getString(R.string.more_view_chord_challenge))
        assertEquals("ChordChallengesView", app.awaitScreen(R.id.ChordChallengesView))

        assertTrue(app.settle { app.shows(app.app.getString(R.string.need_help)) })
        app.tap(app.app.getString(R.string.need_help))
        assertEquals("ChordChallengeOnboarding", app.awaitScreen(R.id.ChordChallengeOnboarding))
        app.activity.navController.popBackStack()
        app.settle(1_000)

        app.tap(app.app.getString(R.string.choose_your_chord_transitions))
        assertEquals("ChooseProgressionView", app.awaitScreen(R.id.ChooseProgressionView))
        // The picker's URL is read only after the web view has loaded something.
        app.settle(5_000) { shadowOf(app.webView()).lastLoadedUrl != null }
        val picker = shadowOf(app.webView())
        assertTrue(picker.lastLoadedUrl.endsWith("/native/chord-challenge/transitions"))
        // the page's message when a progression is picked; one without a path is ignored
        val channel = picker.getJavascriptInterface("FenderWebviewCommsChannel") as FenderWebviewCommsChannel
        channel.postMessage("""{"type":"event","detail":{"eventName":"ChordChallengeProgressionSelected","data":{}}}""")
        app.settle(500)
        // Still on the picker: the empty data carries no path.
        assertEquals(R.id.ChooseProgressionView, app.destination)
        channel.postMessage("""{"type":"event","detail":{"eventName":"ChordChallengeProgressionSelected","data":{"path":"g-c-d"}}}""")

        assertEquals("chord_challenge_detail", app.awaitScreen(R.id.chord_challenge_detail))
        // The path from the message is passed on unchanged as the detail's argument.
        assertEquals("g-c-d", app.activity.navController.currentBackStackEntry!!.arguments!!.getString("arg_progression"))
        app.settle(5_000) { shadowOf(app.webView()).lastLoadedUrl != null }
        // The session page's URL ends with the chosen path.
        assertTrue(shadowOf(app.webView()).lastLoadedUrl.endsWith("/native/chord-challenge/session/g-c-d"))
    }
}
