/*
 * Signs in a subscriber account and opens My Account from More. It checks the subscription shown,
 * the upgrade path to the plans screen and back, the manage and share intents, and sign-out back
 * to the splash screen. Navigation arguments are read from the nav controller's current back stack
 * entry, and started intents are read through Robolectric's activity shadow.
 */
package com.valvanor.play.ui.more.account

import android.content.Intent
import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.plans.domain.PlanSource
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My Account for a Google Play subscriber: the subscription, changing it in the app, managing it, signing out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyAccountScreenTest {
    @Test
    fun showsTheSubscriptionChangesItInTheAppAndSignsOut() {
        val app = AppDriver().signedIn("gus@example.com")
        app.tapTab(R.id.more_nav_graph)
        app.tap(app.app.getString(R.string.more_view_my_account))
        assertTrue(app.settleOn(R.id.MyAccountView))
        // Waits for the subscription's date to appear, then checks the other texts once.
        assertTrue(app.settle { app.shows("06-30-2099") })
        assertTrue(listOf("Gus Gig", "gus@example.com", "Monthly").all { app.shows(it) })

        // a monthly Google Play subscription is upgraded on the plans screen, which can be closed
        app.tap(app.app.getString(R.string.my_account_upgrade))
        assertTrue(app.settleOn(R.id.plans_fragment))
        val args = app.activity.navController.currentBackStackEntry!!.arguments!!
        // The plans screen gets CHANGE's ordinal as its source and false for a yearly plan,
        // because the subscription is monthly.
        assertEquals(PlanSource.CHANGE.ordinal to false, args.getInt("plan_page_source") to args.getBoolean("is_yearly_plan"))
        app.tap(app.app.getString(R.string.btn_close))
        assertTrue(app.settleOn(R.id.MyAccountView))

        app.tap(app.app.getString(R.string.my_account_manage_subscription))
        // The manage link is the resource string formatted with the subscription's product id.
        assertEquals(app.app.getString(R.string.manage_subscription_link, "play_android_allaccess_1mo"), shadowOf(app.activity).nextStartedActivity.dataString)
        app.tap(app.app.getString(R.string.my_account_share_play))
        // Sharing starts a chooser intent, not a direct share.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app.activity).nextStartedActivity.action)

        app.tap(app.app.getString(R.string.my_account_sign_out))
        // Sign-out returns to the splash screen.
        assertTrue(app.settleOn(R.id.splash_fragment))
    }
}
