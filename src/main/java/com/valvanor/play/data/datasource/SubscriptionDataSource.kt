/*
 * Suspending subscription calls for summaries, creation and SKUs, plus a non-suspending
 * clearToken.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.SubscriptionCreateAPI
import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.domain.model.Subscription

interface SubscriptionDataSource {
    /**
     * Retry defaults to 0, so callers may omit it.
     */
    suspend fun getSubscriptionSummary(
        userId: String,
        retry: Int = 0,
    ): Subscription

    /**
     * Reports success as a Boolean; the data argument may be null.
     */
    suspend fun createSubscription(
        data: SubscriptionCreateAPI?,
        renewal: Boolean,
    ): Boolean

    suspend fun createEndToEndSubscription(): Boolean

    suspend fun getSkus(): SubscriptionSkuAPI

    fun clearToken()
}
