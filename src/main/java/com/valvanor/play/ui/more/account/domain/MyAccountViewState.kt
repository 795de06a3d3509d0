/*
 * Holds the account screen's values as an immutable data class. Every field has a default, so an
 * empty instance has no name or email, a trial type and a web origin.
 */
package com.valvanor.play.ui.more.account.domain

data class MyAccountViewState(
    val name: String? = null,
    val email: String? = null,
    val subscriptionDescription: String = "",
    val subscriptionOrigin: SubscriptionOrigin = SubscriptionOrigin.WEB,
    val subscriptionType: SubscriptionType = SubscriptionType.TRIAL,
    val shouldShowSpecialOffer: Boolean = false,
    val productFamily: String? = null,
    val subscriptionSKU: String? = null,
    val expirationDate: String? = null,
    val manageTarget: String = ""
)
