/*
 * Declares subscription handling: a state flow of the current Subscription, sku and subscription
 * fetches, origin and type classification, and cleanup. Subscriptions are created either from a
 * billing Purchase with its ProductDetails or in end to end mode.
 */
package com.valvanor.play.data.repository

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.domain.model.Subscription
import com.valvanor.play.ui.more.account.domain.SubscriptionOrigin
import com.valvanor.play.ui.more.account.domain.SubscriptionType
import kotlinx.coroutines.flow.StateFlow

interface SubscriptionRepository {
    val subscriptionState: StateFlow<Subscription?>

    suspend fun getSkus() : SubscriptionSkuAPI
    suspend fun getSubscription(): Subscription?
    suspend fun getSubscription(refresh: Boolean = false): Subscription?
    fun getSubscriptionOrigin(subscription: Subscription): SubscriptionOrigin
    /**
     * Maps a product rate plan string to a SubscriptionType without suspending, as
     * getSubscriptionOrigin does for a Subscription.
     */
    fun getSubscriptionType(productRatePlan: String): SubscriptionType
    fun cleanupSubscription()
    /**
     * renewal marks whether the purchase renews an earlier one.
     */
    suspend fun createSubscription(purchase: Purchase, productDetails: ProductDetails, renewal: Boolean): Boolean
    suspend fun createEndToEndSubscription(): Boolean
}
