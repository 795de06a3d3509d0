/*
 * Opens the More tab of the signed-in app and checks every row in two groups. Rows inside the app
 * must each reach a destination, which is then popped. Outside links must each start an activity
 * whose data is the link string from resources. Both lists pair a row's label resource with where
 * it should lead.
 */
package com.valvanor.play.ui.more

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More tab's menu: each row opens its screen, the outside links leave the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class MoreScreenTest {
    @Test
    fun eachRowOpensItsScreenOrPage() {
        val app = AppDriver().signedIn()
        app.tapTab(R.id.more_nav_graph)
        assertTrue(app.settleOn(R.id.more_fragment))

        // Each row is tapped, checked and popped, so the next tap starts again from More.
        for ((row, screen) in listOf(
            R.string.collections to R.id.collections_list_fragment,
            R.string.more_view_chord_challenge to R.id.ChordChallengesView,
            R.string.more_view_articles to R.id.articles_list,
            R.string.more_view_favorites to R.id.FavoritesView,
            R.string.more_view_my_account to R.id.MyAccountView,
            R.string.more_view_practice_reminders to R.id.PracticeRemindersView,
        )) {
            app.tap(app.app.getString(row))
            // The row's label is the failure message.
            assertTrue(app.app.getString(row), app.settleOn(screen))
            // The back stack is popped on the nav controller directly.
            app.activity.navController.popBackStack()
            assertTrue(app.settleOn(R.id.more_fragment))
        }

        // These rows leave the app, so no destination changes. Each tap's intent is read straight
        // after it.
        for ((row, link) in listOf(
            R.string.more_view_join_fb_group to R.string.fender_facebook_group,
            R.string.more_view_fender_tune to R.string.fender_tune_link,
            R.string.more_view_fender_tone to R.string.fender_tone_link,
            R.string.more_view_fender_web to R.string.fender_web_link,
        )) {
            app.tap(app.app.getString(row))
            // nextStartedActivity takes recorded intents in order, so each check gets the intent
            // its own row started.
            assertEquals(app.app.getString(link), shadowOf(app.activity).nextStartedActivity.dataString)
        }
    }
}
