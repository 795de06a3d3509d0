/*
 * Wraps a billing response code and sorts it into one category each caller can test: try again,
 * permanent, terrible, already owned, network or success. Each check compares the code with fixed
 * BillingResponseCode constants. No constant is in two checks, so at most one check is true, and a
 * code listed nowhere makes all of them false.
 */
package com.valvanor.play.data

import com.android.billingclient.api.BillingClient

@JvmInline
internal value class BillingResponses(val code: Int) {
	/**
	 * Try again later
	 */
	fun isRecoverableError() = code in setOf(BillingClient.BillingResponseCode.ERROR, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)

	fun isNonrecoverableError() = code in setOf(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR)

	/**
	 * USER_CANCELED is counted here as well, not among the retry or permanent cases.
	 */
	fun isTerribleFailure() = code in setOf(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, BillingClient.BillingResponseCode.ITEM_NOT_OWNED, BillingClient.BillingResponseCode.USER_CANCELED)

    /**
     * This is a property, not a function like the others, and it is true only for
     * ITEM_ALREADY_OWNED.
     */
    val canFailGracefully get() = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED

    /**
	 * Connection error
	 */
    fun isNetworkError() = code == BillingClient.BillingResponseCode.NETWORK_ERROR

	fun isOk() = code == BillingClient.BillingResponseCode.OK
}
