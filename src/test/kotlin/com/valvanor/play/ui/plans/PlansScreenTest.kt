/*
 * Launches the whole app for a signed-in account and exercises the plans screen in four cases:
 * buying after the quiz, a purchase token the server ties to another account, a lapsed account
 * that cancels the store sheet, and a store that fails to set up. Purchases and setup results are
 * pushed straight into the plans view model's billing client. Outcomes are checked through the
 * destination, the dialogs and the requests StubServer recorded.
 */
package com.valvanor.play.ui.plans

import android.content.DialogInterface
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.close
import com.valvanor.play.ui.dialog
import com.valvanor.play.ui.message
import com.valvanor.play.ui.title
import com.valvanor.play.ui.screen
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * The paywall in the app, priced by the store's stand-in, which answers every purchase flow unpaid: a purchase
 * that goes through, or an unavailable store, is the test's own call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlansScreenTest {
    /**
     * Set by launch so that close in the After hook reaches the driver this test started.
     */
    private lateinit var app: AppDriver

    private fun launch() = AppDriver().launch().also { app = it }

    @After
    fun close() = app.close()

    /**
     * Looks the plans view model up through a ViewModelProvider on the current screen, so it
     * resolves to the instance held by that screen's store rather than a new one.
     */
    private val AppDriver.plans get() = ViewModelProvider(screen)[PlansViewModel::class.java]

    /**
     * Waits for the sku's product details and taps the yearly card button. It then reports a
     * successful purchase of that sku and token to the billing client's onPurchasesUpdated, as
     * Play would after a completed flow.
     */
    private fun AppDriver.buy(sku: String, token: String) {
        // the store's products come apart from the screen, and the purchase is acknowledged with the bought one's
        settle { sku in plans.productsWithProductDetails.value }
        tap(app.getString(R.string.plans_card_yearly_button_label))
        plans.billingClientLifecycle.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(PlayStore.purchase(sku, token)),
        )
    }

    @Test
    fun aNewUserAnswersTheQuizBuysAPlanAndGoesHome() {
        val app = launch()
        app.signIn("newbie@example.com")
        assertTrue(app.settleOn(R.id.OnboardingFragment))
        // Answers the quiz in order with no style step; the ukulele answer is what later leads to
        // path-ukulele.
        for (answer in listOf("CONTINUE", "Learn songs I love", "Ukulele", "I'm brand new")) app.tap(answer)
        assertTrue(app.settleOn(R.id.plans_fragment))

        app.buy("play_android_allaccess_12mo_special", "token-newbie")
        assertTrue(app.settleOn(R.id.home_fragment))
        // single also asserts that the subscription was registered exactly once.
        val registered = StubServer.requests.single { it.method == "POST" && it.path == "/subscriptions/subscriptions" }
        assertTrue(registered.body.contains("token-newbie"))
        // the quiz's answers picked the path once the purchase went through
        assertTrue(StubServer.requests.any { it.method == "PATCH" && it.path.endsWith("/preferences/path") && it.body.contains("path-ukulele") })
    }

    @Test
    fun aPurchaseHeldByAnotherAccountOpensTheSupportDialog() {
        val app = launch()
        app.signIn("newbie@example.com")
        app.settleOn(R.id.OnboardingFragment)
        // Navigates to plans directly instead of answering the quiz.
        app.activity.navController.navigate(R.id.go_to_plans)
        app.settleOn(R.id.plans_fragment)

        app.buy("play_android_allaccess_12mo_special", "receipt-sub-active")
        val dialog = app.dialog()
        assertEquals(app.app.getString(R.string.plans_error_dialog_title), dialog.title.toString())
        assertEquals(app.app.getString(R.string.plans_error_dialog_contact_support), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The destination stays on plans, so the failed purchase does not move navigation on.
        assertEquals(R.id.plans_fragment, app.destination)
    }

    @Test
    fun aLapsedSubscriberSeesTheStorePricesAndLeavesTheStoreSheetUnpaid() {
        val app = launch()
        app.signIn("gina@example.com")
        assertTrue(app.settleOn(R.id.plans_fragment))
        // the store's prices: the remote config's discount plan on the annual card, and the monthly plan
        assertTrue(app.settle { app.shows("59.99") && app.shows("14.99") })

        app.tap(app.app.getString(R.string.plans_card_monthly_button_label))
        // billingState is polled through its first value until the store reports USER_CANCELED.
        // The checks after this show that nothing was bought or registered.
        assertTrue(app.settle { runBlocking { app.plans.billingState.first() } == BillingClient.BillingResponseCode.USER_CANCELED })
        assertEquals(R.id.plans_fragment, app.destination)
        assertEquals(emptyList<Purchase>(), app.plans.purchases.value)
        assertTrue(StubServer.requests.none { it.method == "POST" && it.path == "/subscriptions/subscriptions" })
    }

    @Test
    fun anUnavailableStoreOffersToSignOut() {
        val app = launch()
        app.signIn("gina@example.com")
        assertTrue(app.settleOn(R.id.plans_fragment))
        // a lapsed subscriber resubscribes: no way out but signing out
        app.settle { app.shows(app.app.getString(R.string.plans_resubscribe_title)) }
        assertTrue(app.shows(app.app.getString(R.string.plans_resubscribe_title)))

        // Reports a failed billing setup straight to the client, as an unavailable store would.
        app.plans.billingClientLifecycle.onBillingSetupFinished(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build(),
        )
        val dialog = app.dialog()
        assertEquals(app.app.getString(R.string.plans_error_google_play_dialog_body), dialog.message.toString())
        // Clicking the positive button and then idling the main looper lets the sign-out run
        // before the wait for the splash screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.settleOn(R.id.splash_fragment))
    }
}
