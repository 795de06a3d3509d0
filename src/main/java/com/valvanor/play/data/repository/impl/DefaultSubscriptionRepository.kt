/*
 * Keeps the signed-in user's subscription summary in a state flow, maps rate-plan strings to
 * subscription types and origins, and reports Play purchases to the backend. Network work goes
 * through the subscription data source. The account manager supplies the user and the location
 * data source supplies the country code. getSubscription(refresh) fills the cache that
 * subscriptionState exposes and cleanupSubscription empties it, while the no-argument
 * getSubscription fetches without touching the cache.
 */
package com.valvanor.play.data.repository.impl

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.datasource.LocationDataSource
import com.valvanor.play.data.datasource.SubscriptionDataSource
import com.valvanor.play.data.network.model.SubscriptionCreateAPI
import com.valvanor.play.data.repository.SubscriptionRepository
import com.valvanor.play.domain.model.Subscription
import com.valvanor.play.ui.more.account.domain.SubscriptionOrigin
import com.valvanor.play.ui.more.account.domain.SubscriptionType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DefaultSubscriptionRepository @Inject constructor(
    private val subscriptionDataSource: SubscriptionDataSource,
    private val locationDataSource: LocationDataSource,
    private val accountManager: AccountManger
) : SubscriptionRepository {

    /**
     * Null means not yet loaded or cleared by cleanupSubscription; observers of subscriptionState
     * see every assignment.
     */
    private var _subscriptionState = MutableStateFlow<Subscription?>(null)
    override val subscriptionState: StateFlow<Subscription?> = _subscriptionState.asStateFlow()

    override fun cleanupSubscription() {
        _subscriptionState.value = null
    }

    override suspend fun getSubscription(refresh: Boolean): Subscription? {
        // A null cache always triggers a fetch, so refresh only matters once a summary is held.
        if (_subscriptionState.value != null && !refresh) return _subscriptionState.value
        // fetch subscription summary from API
        subscriptionDataSource.clearToken()
        val user = accountManager.getUserSuspend()
        // With no user the cache is left as it was, so the method returns whatever summary was
        // held before, or null.
        user?.let {
            val subscription = subscriptionDataSource.getSubscriptionSummary(it.fcId)
            _subscriptionState.value = subscription
        }
        return _subscriptionState.value
    }

    override fun getSubscriptionType(productRatePlan: String): SubscriptionType {
        val monthlyRegex = Regex("(Apple_IAP_1Month|google_iap_1mo|Monthlyretail|.*Monthly|play_android_allaccess_1mo).*")
        val annualRegex = Regex("(Apple_IAP_12Month|google_iap_12mo|play_android_allaccess_12mo).*")
        val annualWebRegex = Regex(".*Annual.*")
        // Only the prefix case varies, so both "play-12month" and "Play-12Month" plans count as
        // prepaid annual.
        val annualPrepaidRegex = Regex("([pP]lay-12[mM]onth.*|1YrPrepaidCode)")
        val semiAnnualRegex = Regex("(Play-6Month|6MoPrepaidCode|6Mo.*)")
        val quarterlyRegex = Regex("(Play-3MoPrepaidCode|3MoPrepaidCode|3Mo.*)")
        val trialRegex = Regex("(Fender_FreemiumTrial|Freemium_Trial).*")
        val complementaryRegex = Regex("(^\$|blessed|complementary)")

        // Every pattern uses matches(), so it must cover the whole string, and the first matching
        // branch wins. For example, "6MoMonthly" fits both semiAnnualRegex and the ".*Monthly"
        // part of monthlyRegex, but it is SEMIANNUAL because that branch is checked first. A plan
        // matching none of the patterns falls back to WEB.
        return when {
            annualRegex.matches(productRatePlan) -> SubscriptionType.ANNUAL
            annualWebRegex.matches(productRatePlan) -> SubscriptionType.ANNUALWEB
            annualPrepaidRegex.matches(productRatePlan) -> SubscriptionType.ANNUALPREPAID
            semiAnnualRegex.matches(productRatePlan) -> SubscriptionType.SEMIANNUAL
            quarterlyRegex.matches(productRatePlan) -> SubscriptionType.QUARTERLY
            monthlyRegex.matches(productRatePlan) -> SubscriptionType.MONTHLY
            trialRegex.matches(productRatePlan) -> SubscriptionType.TRIAL
            complementaryRegex.matches(productRatePlan) -> SubscriptionType.COMPLEMENTARY
            else -> SubscriptionType.WEB
        }
    }

    override fun getSubscriptionOrigin(subscription: Subscription): SubscriptionOrigin {
        val productRatePlan = subscription.productRatePlanSKU
        return when {
            // The checks ignore case, and google or android is tested before apple, so a SKU
            // holding both, such as "apple_android", is GOOGLE.
            productRatePlan.contains("google", true) || productRatePlan.contains("android", true) -> SubscriptionOrigin.GOOGLE
            productRatePlan.contains("apple", true) -> SubscriptionOrigin.APPLE
            else -> SubscriptionOrigin.WEB
        }
    }

    override suspend fun createSubscription(
        purchase: Purchase,
        productDetails: ProductDetails,
        renewal: Boolean
    ): Boolean {
        val user = accountManager.getUserSuspend()
        // The country code is fetched before the user check, so it is requested even when no user
        // is signed in.
        val countryCode = locationDataSource.getCountryCode()

        user?.let {
            // Only the first offer and its first pricing phase are read. When offer details are
            // null, price and currency are sent as empty strings.
            val offerDetails = productDetails.subscriptionOfferDetails?.first()
            val price = offerDetails?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice ?: ""
            val currencyCode = offerDetails?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode ?: ""

            val subscription = SubscriptionCreateAPI(
                purchase.orderId ?: "",
                purchase.purchaseToken,
                purchase.products.first(),
                price,
                countryCode,
                currencyCode,
                "play_android",
                "SKU-00000002",
                user.givenName,
                user.familyName,
                user.email
            )
            // The backend call's result is the return value. Without a user nothing is sent and
            // false is returned.
            return subscriptionDataSource.createSubscription(subscription, renewal)
        }
        return false
    }

    override suspend fun getSubscription(): Subscription? {
        // Fetches a fresh summary each time without reading or updating subscriptionState.
        val user = accountManager.getUserSuspend() ?: return null
        return subscriptionDataSource.getSubscriptionSummary(user.fcId)
    }

    override suspend fun getSkus() = subscriptionDataSource.getSkus()

    override suspend fun createEndToEndSubscription(): Boolean {
        return subscriptionDataSource.createEndToEndSubscription()
    }
}
