/*
 * Builds the plans view model with its generated factory from the account graph and checks what it
 * derives. The cases are cards and prices, acknowledging a purchase, the two failure paths, and
 * end-to-end mode. acknowledgePurchase takes a PlayStore purchase plus the annual ProductDetails
 * and answers through onSuccess or onFail. The tests capture those callbacks in local vars and
 * poll the graph until one fires.
 */
package com.valvanor.play.ui.plans

import android.app.Application
import com.android.billingclient.api.ProductDetails
import com.valvanor.play.R
import com.valvanor.play.domain.model.Status
import com.valvanor.play.ui.AccountGraph
import com.valvanor.play.ui.plans.domain.PlanCardStateMapper
import com.valvanor.play.ui.plans.domain.PlanSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * The paywall's view model as the app's component builds it, with the store's stand-in's product details; a
 * purchase is the test's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlansViewModelTest {

    /**
     * Every dependency comes from the graph except a PlanCardStateMapper, which is made here from
     * the graph's context and remote config.
     */
    private fun plans(graph: AccountGraph) = PlansViewModel_Factory.newInstance(
        graph.remoteConfig, graph.pathRepository, PlanCardStateMapper(graph.context, graph.remoteConfig),
        graph.playRepository(), graph.contentfulRepository, graph.locationRepository, graph.billingClientLifecycle,
        graph.subscriptionRepository, graph.accountManger, graph.context as Application,
    )

    /** The store's details of the annual plan, which the view model's SKU list asked for. */
    private fun annual(graph: AccountGraph): ProductDetails {
        // Waits because the details load apart from construction; getValue then throws if the
        // annual SKU is missing from the map.
        graph.await("the store's details") { graph.billingClientLifecycle.productsWithProductDetails.value.isNotEmpty() }
        return graph.billingClientLifecycle.productsWithProductDetails.value.getValue("play_android_allaccess_12mo")
    }

    @Test
    fun cardsComeFromTheSkuListAndTheStorePrices() {
        val graph = AccountGraph("newbie@example.com", "Chords4ever")
        val viewModel = plans(graph)
        // the SKU list is fetched, then the store prices the remote config's discount SKU and the list's annual and monthly SKUs
        graph.await("the cards") { !viewModel.uiState.value.isLoading }
        val state = viewModel.uiState.value
        // the remote config's discount SKU replaces the regular yearly card
        assertEquals(listOf("$59.99", "$14.99"), state.plans.map { it.formattedPrice })
        assertEquals(listOf(true, false), state.plans.map { it.isDiscount })
        // fullYearPrice is a bare number without the currency sign, unlike the cards'
        // formattedPrice.
        assertEquals("119.99", state.fullYearPrice)
        assertEquals(R.string.plans_discount_title, state.titleResId)
    }

    @Test
    fun aPurchaseIsRegisteredThenAcknowledged() {
        val graph = AccountGraph("newbie@example.com", "Chords4ever")
        val viewModel = plans(graph)
        viewModel.updateForSourceAndSubscriptionType(hasYearlySubscription = false, planSource = PlanSource.ONBOARDING)
        // This wait ensures the state has loaded the account before the purchase is acknowledged.
        graph.await("the greeting") { viewModel.uiState.value.userEmail == "newbie@example.com" }

        var done = false
        viewModel.acknowledgePurchase(PlayStore.purchase("play_android_allaccess_12mo", "token-newbie"), annual(graph), onSuccess = { done = true })
        graph.await("the purchase") { done }
        // Read after onSuccess, so the ACTIVE status reflects the purchase just registered.
        assertEquals(Status.ACTIVE, runBlocking { graph.subscriptionRepository.getSubscription(true) }!!.status)
    }

    @Test
    fun aPurchaseHeldByAnotherAccountFailsWithItsEmail() {
        val graph = AccountGraph("newbie@example.com", "Chords4ever")
        val viewModel = plans(graph)
        var failure: Triple<String?, Int, String?>? = null
        viewModel.acknowledgePurchase(PlayStore.purchase("play_android_allaccess_12mo", "receipt-sub-active"), annual(graph), onFail = { email, code, token ->
            failure = Triple(email, code, token)
        })
        graph.await("the failure") { failure != null }
        // onFail carries the holding account's email, the HTTP 409 status and the purchase token.
        assertEquals(Triple("player@example.com", 409, "receipt-sub-active"), failure)
    }

    @Test
    fun aPurchaseTheSubscriptionServiceCannotTakeFails() {
        val graph = AccountGraph("newbie@example.com", "Chords4ever")
        val viewModel = plans(graph)
        // Marking the subscriptions service down makes registration fail without any server
        // response.
        StubServer.down += "subscriptions"
        var failure: Triple<String?, Int, String?>? = null
        viewModel.acknowledgePurchase(PlayStore.purchase("play_android_allaccess_12mo", "token-newbie"), annual(graph), onSuccess = { failure = Triple("", 200, "") },
            onFail = { email, code, token -> failure = Triple(email, code, token) })
        graph.await("the failure") { failure != null }
        // With no response, the email is null and the code is 0, but the token is still passed
        // back. onSuccess writes a different triple, so the wrong callback firing would fail this
        // assert.
        assertEquals(Triple(null, 0, "token-newbie"), failure)
    }

    @Test
    fun endToEndModeOffersOneFreeCardThatSubscribes() {
        val graph = AccountGraph("newbie@example.com", "Chords4ever")
        // Set before construction, so the view model sees end-to-end mode from its first load.
        runBlocking { graph.playRepository().setEndToEndModeEnabled(true) }
        val viewModel = plans(graph)
        graph.await("the free card") { viewModel.uiState.value.plans.size == 1 }
        val card = viewModel.uiState.value.plans.single()
        assertEquals(R.string.plans_end_to_end_header, card.headerResId)

        // Clicking the card subscribes without any store purchase; the status is polled because it
        // lands after onClick returns.
        card.onClick()
        graph.await("the subscription") { runBlocking { graph.subscriptionRepository.getSubscription(true) }?.status == Status.ACTIVE }
    }
}
