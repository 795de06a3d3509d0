/*
 * Drives the plan selection screen: it loads subscription SKUs, passes them to the billing client,
 * and turns the product details it emits into sorted plan cards in uiState. Selecting a card
 * builds BillingFlowParams and publishes them on billingFlow for the UI to launch. After Google
 * Play returns a purchase, acknowledgePurchase first creates the subscription through the
 * repository, then sets the user's learning path and sends analytics, and only then acknowledges
 * the purchase with the billing client. An end-to-end mode flag is read asynchronously; when it is
 * set, uiState is replaced with a dedicated state, and product emissions and the email lookup no
 * longer write to it.
 */
package com.valvanor.play.ui.plans

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.data.model.User
import com.valvanor.play.data.Avo
import com.valvanor.play.data.BillingClientLifecycle
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.network.model.AvailablePath
import com.valvanor.play.data.network.model.InstrumentPathList
import com.valvanor.play.data.network.model.NetworkException
import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.data.repository.ContentfulRepository
import com.valvanor.play.data.repository.LocationRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.SubscriptionRepository
import com.valvanor.play.domain.model.PathInstrument
import com.valvanor.play.domain.model.asPathInstrument
import com.valvanor.play.domain.model.getInstrument
import com.valvanor.play.ui.plans.domain.PlanCardStateMapper
import com.valvanor.play.ui.plans.domain.PlanSource
import com.valvanor.play.ui.plans.state.PlansState
import com.valvanor.play.ui.plans.util.getOfferDetails
import com.valvanor.play.ui.plans.util.getPricePhase
import com.valvanor.play.ui.plans.util.getPricePhaseFromDetails
import com.valvanor.play.ui.plans.util.isYearly
import com.valvanor.play.utils.determineAvoContext
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.toPriceDouble
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt-injected ViewModel; the billing client and account manager are public so the screen can
 * reach them directly.
 */
@HiltViewModel
class PlansViewModel @Inject constructor(
    private val remoteConfig: PlayRemoteConfig,
    private val pathRepository: PathRepository,
    private val cardStateMapper: PlanCardStateMapper,
    private val playRepository: PlayRepository,
    private val contentfulRepository: ContentfulRepository,
    private val locationRepository: LocationRepository,
    val billingClientLifecycle: BillingClientLifecycle,
    private val subscriptionRepository: SubscriptionRepository,
    val accountManager: AccountManger,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Written by the coroutine that checkEndToEndMode launches, and read on every product emission
     * and in updateForSourceAndSubscriptionType, so those checks see whatever value has resolved
     * by then.
     */
    private var isEndToEndEnabled: Boolean = false
    /**
     * Discount product id taken from remote config; a blank value means no discount SKU is
     * requested.
     */
    private var discountSku = ""

    // Product details exposed by the billing client for the UI to display.
    val productsWithProductDetails = billingClientLifecycle.productsWithProductDetails
    /**
     * Current purchases; in onCardSelected the first one's token serves as the old token for a
     * plan change.
     */
    val purchases = billingClientLifecycle.purchases
    val billingState = billingClientLifecycle.billingState
    /**
     * Single screen state, updated by the product collector, by updateForSourceAndSubscriptionType
     * and by the purchase flow.
     */
    var uiState = MutableStateFlow(PlansState.buildPlansState())

    /**
     * Null until a card is selected; each selection replaces it with fresh params, which the UI
     * observes through billingFlow.
     */
    private val _billingFlow = MutableStateFlow<BillingFlowParams?>(null)
    val billingFlow = _billingFlow.asStateFlow()

    /**
     * discountSku is assigned synchronously before the coroutine below runs, so buildSupportedSkus
     * sees the remote config value.
     */
    init {
        // Check whether end to end mode is enabled.
        checkEndToEndMode()
        discountSku = remoteConfig.fetchDiscountSku()

        viewModelScope.launch {
            // SKUs from playRepository are preferred; subscriptionRepository is asked only when
            // that call returns null.
            val skus = playRepository.getSkus() ?: subscriptionRepository.getSkus()

            val supportedSkus = buildSupportedSkus(skus)
            billingClientLifecycle.setSkus(supportedSkus)

            // Collecting suspends for the life of viewModelScope, and every emission rebuilds all
            // cards from scratch. Sorting by the Boolean "not yearly" puts yearly plans first
            // because false orders before true, and the sort is stable. Example: monthly, yearly
            // becomes yearly, monthly.
            productsWithProductDetails.collect {
                // produce card states from ProductDetails
                val sortedPlans = when {
                    // yearly plans first
                    it.isNotEmpty() -> it.values
                        .toList()
                        .sortedBy { productDetails -> !productDetails.getPricePhaseFromDetails().isYearly() }

                    else -> emptyList()
                }
                // planSource is read at emission time, so a source set later by
                // updateForSourceAndSubscriptionType only affects cards built from later
                // emissions.
                val cardStatesFromProducts = sortedPlans.map { productDetails ->
                    cardStateMapper.invoke(
                        details = productDetails,
                        source = uiState.value.planSource,
                        onClick = ::onCardSelected
                    )
                }
                // Takes the price of the first yearly card that is not a discount; if there is
                // none, the trimmed price below is empty.
                val yearlySubscriptionPrice =
                    cardStatesFromProducts.find { it.isYearly && !it.isDiscount }?.formattedPrice ?: ""
                // Keeps the span from the first digit to the last, so "$119.99" becomes "119.99".
                // The result is stored as fullYearPrice.
                val yearPrice = yearlySubscriptionPrice.dropWhile { c -> !c.isDigit() }.dropLastWhile { c -> !c.isDigit() }
                // yearPrice is taken before filtering, so fullYearPrice keeps the regular yearly
                // price even when that card is hidden.
                var cardStates = cardStatesFromProducts

                // When any discount card exists, the regular yearly card is dropped. Example:
                // [discount yearly, yearly, monthly] shows [discount yearly, monthly].
                if (cardStatesFromProducts.any { s -> s.isDiscount }) {
                    cardStates = cardStates.filterNot { s -> s.isYearly && !s.isDiscount }
                }

                // In end-to-end mode the state built by checkEndToEndMode is left untouched.
                if (!isEndToEndEnabled) {
                    // isLoading stays true while no product details have arrived; the check uses
                    // the unfiltered list.
                    uiState.update { state ->
                        state.copy(
                            isLoading = cardStatesFromProducts.isEmpty(),
                            plans = cardStates,
                            fullYearPrice = yearPrice
                        )
                    }
                }
            }
        }
    }

    /**
     * Local preferences and the cached subscription are cleared before the account sign-out, all
     * in one coroutine.
     */
    fun onSignOutClicked() {
        viewModelScope.launch {
            Log.d(PlansViewModel::class.java.name, "onSignOutClicked called")

            // Clear user preferences
            playRepository.clearAllPreferences()

            // Remove local subscription cache
            subscriptionRepository.cleanupSubscription()

            accountManager.signOut()
        }
    }

    /**
     * Updates the state with the plan source and whether the user already has a yearly subscription.
     */
    fun updateForSourceAndSubscriptionType(
        hasYearlySubscription: Boolean,
        planSource: PlanSource,
    ) {
        // The analytics flow context is derived from the source passed in.
        val avoContext = planSource.determineAvoContext()
        // Currency comes from the first product's first offer price phase and falls back to "USD"
        // when there is no product or no price phase.
        val productDetails = productsWithProductDetails.value.values.firstOrNull()
        val currencyCode = productDetails?.subscriptionOfferDetails?.first()
            ?.getPricePhase()?.priceCurrencyCode ?: "USD"
        // Checkout is reported with a cart value of 0.0, before any plan has been chosen.
        Avo.checkoutStarted(Avo.Group.EcommerceCartProperties(0.0), fcAuthedProperties, currencyCode)
        Avo.planSelection(
            fcAuthedProperties = fcAuthedProperties,
            pageAndScreenProperties = getPageAndScreenProperties("Plan Selection"),
            customDestinationPageName_ = "Plan Selection",
            flowContext = avoContext
        )
        // Source and yearly flag are stored synchronously, so card states built by later product
        // emissions use this source.
        uiState.update {
            it.copy(
                userHasYearlySubscription = hasYearlySubscription,
                planSource = planSource
            )
        }

        if (!isEndToEndEnabled) {
            // The email is fetched only outside end-to-end mode; a missing user or email leaves an
            // empty string.
            viewModelScope.launch {
                // get the fresh user
                val user = accountManager.getUserSuspend()
                // map to the UI model we care about
                val userGreeting = user?.email ?: ""
                uiState.update {
                    it.copy(
                        userEmail = userGreeting
                    )
                }
            }
        }
    }

    /**
     * Entry point after Google Play reports a purchase. onSuccess runs only after the subscription
     * is created and acknowledged. onFail receives the purchase token so the caller can retry or
     * report.
     */
    fun acknowledgePurchase(
        purchase: Purchase,
        productDetails: ProductDetails,
        onSuccess: () -> Unit = {},
        onFail: (email: String?, errorCode: Int, subToken: String?) -> Unit = { _, _, _ -> },
    ) {
        viewModelScope.launch {
            try {
                // Loading is cleared on every failure path below but not on success, which hands
                // control to onSuccess.
                uiState.update { it.copy(isLoading = true) }

                // The subscription is created before acknowledging, so a failed creation leaves
                // the purchase unacknowledged.
                val subSuccess = createSubscription(
                    purchase, productDetails
                )

                if (subSuccess) {
                    // Analytics are sent only when a user is currently held in userState.
                    val user = accountManager.userState.value
                    user?.let { orderCompletedEvent(it, purchase, productDetails) }

                    // Acknowledgement is sent only after the subscription was created
                    // successfully.
                    billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
                    onSuccess()
                } else {
                    uiState.update { it.copy(isLoading = false) }
                }
            } catch (e: NetworkException) {
                uiState.update { it.copy(isLoading = false) }
                onFail(e.email, e.code, purchase.purchaseToken)
            } catch (e: Exception) {
                uiState.update { it.copy(isLoading = false) }
                onFail(null, 0, purchase.purchaseToken)
            }
        }
    }

    /**
     * Runs in a new Default-dispatcher scope rather than viewModelScope, so leaving the screen
     * does not cancel the analytics work.
     */
    private fun orderCompletedEvent(user: User, purchase: Purchase, productDetails: ProductDetails) {
        val applicationScope = CoroutineScope(Dispatchers.Default)
        applicationScope.launch {
            // Uses the first product id on the purchase, or an empty string when there is none.
            val productId = purchase.products.firstOrNull() ?: ""
            // Defaults of 0.0 and "USD" are used when the first offer has no price phase.
            var priceAmount = 0.0
            var currencyCode = "USD"

            // Get the pricing information of the first offer
            productDetails.subscriptionOfferDetails?.first()?.getPricePhase()?.let { monthlyPhase ->
                priceAmount = monthlyPhase.priceAmountMicros.toPriceDouble()
                currencyCode = monthlyPhase.priceCurrencyCode
            }

            // Fetch the country code
            val countryCode = locationRepository.getCountryCode()

            // Get persona data
            val personas = playRepository.getPersonas()
            val traits = personas?.traits
            val now = Instant.now()
            // The current time as a UTC ISO-8601 instant, sent as the creation timestamp of the
            // subscription.
            val message_id = DateTimeFormatter.ISO_INSTANT.format(now)

            // A trial start is reported only for purchases made from onboarding, with value 0.
            if (uiState.value.planSource == PlanSource.ONBOARDING) {
                Avo.trialStarted(
                    fcAuthedProperties = fcAuthedProperties,
                    utmMediumFirst = null, // mediumFirst
                    utmMediumLast = null, // mediumLast
                    utmSourceFirst = traits?.utmSourceFirst,
                    utmSourceLast = traits?.utmSourceLast,
                    utmCampaignFirst = traits?.utmCampaignFirst,
                    utmCampaignLast = traits?.utmCampaignLast,
                    sku = productId,
                    value = 0,
                )
            }

            // Trigger the completedOrder event
            Avo.completedOrder(
                fcAuthedProperties = fcAuthedProperties,
                utmMediumFirst = "",
                utmSourceFirst = traits?.utmSourceFirst,
                utmSourceLast = traits?.utmSourceLast,
                utmCampaignFirst = traits?.utmCampaignFirst,
                utmCampaignLast = traits?.utmCampaignLast,
                customDestinationAmount_ = priceAmount,
                userId_ = user.fcId,
                playSubCreated = message_id,
                playSubIap = true,
                playSubPaymentSource = "google",
                playSubSku = productId,
                playSubStatus = Avo.PlaySubStatus.ACTIVE,
                countryCode = countryCode,
                paymentMethod = "IAP",
                timeZoneIdentifier = null,
                lastPurchaseCurrency = currencyCode,
                revenue = priceAmount,
                currency = currencyCode,
                price = priceAmount,
                sku = productId,
                isSubscriptionOffer = false,
                isPreviouslyFreemium = false,
                isBundleOffer = false
            )
        }
    }

    /**
     * The discount SKU, when configured, comes first, followed by annual and then monthly.
     * Example: blank gives [annual, monthly]; a non-blank value gives [discount, annual, monthly].
     */
    private fun buildSupportedSkus(subscriptionSkuAPI: SubscriptionSkuAPI): List<String> {
        return if (discountSku.isBlank()) {
            listOf(
                subscriptionSkuAPI.annualSku,
                subscriptionSkuAPI.monthlySku
            )
        } else {
            listOf(
                discountSku,
                subscriptionSkuAPI.annualSku,
                subscriptionSkuAPI.monthlySku
            )
        }
    }

    /**
     * Uses the first value the repository flow emits, or false if it emits nothing. When enabled,
     * the whole state is replaced, and its card click creates an end-to-end subscription instead
     * of starting billing.
     */
    private fun checkEndToEndMode() {
        viewModelScope.launch {
            isEndToEndEnabled = playRepository.getEndToEndModeEnabled().firstOrNull() ?: false
            if (isEndToEndEnabled) {
                uiState.update { PlansState.buildEndToEndState(onClick = ::createEndToEndSubscription) }
            }
        }
    }

    /**
     * A learning path is set only for onboarding sources, and only when the end-to-end
     * subscription succeeds.
     */
    private fun createEndToEndSubscription() {
        viewModelScope.launch {
            if (subscriptionRepository.createEndToEndSubscription() && !uiState.value.isNonOnboardingSource) {
                setPathId()
            }
        }
    }

    /**
     * renewal is true for sources outside onboarding; only onboarding purchases go on to set a
     * path.
     */
    private suspend fun createSubscription(purchase: Purchase, productDetails: ProductDetails): Boolean {
        val success: Boolean = subscriptionRepository.createSubscription(
            purchase = purchase,
            productDetails = productDetails,
            renewal = uiState.value.isNonOnboardingSource,
        )

        if (success && !uiState.value.isNonOnboardingSource) {
            // A path failure is logged and swallowed so it cannot turn a created subscription into
            // a failed purchase.
            try {
                setPathId()
            } catch (e: Exception) {
                Log.w(PlansViewModel::class.java.name, "setPathId failed", e)
            }
        }

        // A fresh subscription fetch is launched whether or not creation succeeded, and it is not
        // awaited.
        viewModelScope.launch {
            subscriptionRepository.getSubscription(true)
        }

        return success
    }

    /**
     * callback for a selected plan card
     */
    private fun onCardSelected(productDetails: ProductDetails) {
        // get the old token if they have one we need when upgrading or downgrading
        val oldToken = if (purchases.value.isNotEmpty()) purchases.value.first().purchaseToken else null

        // fetch the offer details
        val offer = productDetails.getOfferDetails() ?: return

        // build params to send to the buy flow
        val params = billingFlowParamsBuilder(
            productDetails,
            oldToken,
            offer.offerToken
        )

        // set the flow on our state holder, the UI handles the rest
        _billingFlow.update { params }
    }

    /**
     * given updated [offerToken] and [productDetails], along with an optional [oldToken]
     * provides the [BillingFlowParams] needed start a purchase
     *
     * @see com.android.billingclient.api.BillingClient.launchBillingFlow
     */
    private fun billingFlowParamsBuilder(
        productDetails: ProductDetails,
        oldToken: String? = null,
        offerToken: String,
    ): BillingFlowParams {
        // Exactly one product is purchased, using the offer token chosen in onCardSelected.
        val params = BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams
                        .newBuilder()
                        .setProductDetails(productDetails)
                        // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .setOfferToken(offerToken)
                        .build()
                )
            )

        // A non-empty old token marks a plan change, so the existing subscription is replaced
        // using time-based proration instead of a second subscription being added.
        if (!oldToken.isNullOrEmpty()) {
            params.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams
                    .newBuilder()
                    .setOldPurchaseToken(oldToken)
                    .setSubscriptionReplacementMode(
                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                    )
                    .build()
            )
        }

        return params.build()
    }

    /**
     * Chooses a path from the instrument, style and level saved during onboarding and stores it
     * with pathRepository.
     */
    private suspend fun setPathId() {
        val instrumentPathList = contentfulRepository.fetchInstrumentPathList()
        val userData = playRepository.getOnboardingData()
        val bootcamp = remoteConfig.bootcampEnabled()

        // Without onboarding data nothing is stored.
        if (userData != null) {
            // Underscores become hyphens before the instrument lookup, for example "a_b" becomes
            // "a-b".
            val userInstrument = userData.instrument.replace(
                "_", "-"
            )
            val instrument = getInstrument(userInstrument).asPathInstrument()

            var style = userData.style
            var level = userData.level.toInt()
            // Finds the first path list whose instrument equals the mapped instrument's value;
            // with no match, paths is null.
            val instrumentPath: InstrumentPathList? = instrumentPathList.find {
                it.instrument == instrument.value
            }
            val paths: List<AvailablePath>? = instrumentPath?.paths
            if (
                bootcamp &&
                (instrument == PathInstrument.ACOUSTIC || instrument == PathInstrument.ELECTRIC)
            ) {
                // With bootcamp enabled, acoustic and electric users are forced onto the
                // "essentials" style at level 1, whatever they chose.
                style = "essentials"
                level = 1
            }
            // Takes the first available path whose style matches exactly.
            val path: AvailablePath? = paths?.find { p ->
                (p.style == style)
            }
            // With no matching path the id is an empty string, and it is still stored along with
            // the level.
            val pathId: String = path?.pathId ?: ""

            pathRepository.setUserPath(pathId, level)
        }
    }
}
