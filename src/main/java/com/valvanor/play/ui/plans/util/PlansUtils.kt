/*
 * Extension helpers over Play Billing ProductDetails: getPricePhaseFromDetails takes the first
 * subscription offer and picks a phase through getPricePhase, and isYearly can test the result.
 */
package com.valvanor.play.ui.plans.util

import com.android.billingclient.api.ProductDetails

fun ProductDetails.PricingPhase?.isYearly(): Boolean {
    // A null phase or null period gives false; any period containing P1Y counts as yearly.
    return this?.billingPeriod?.contains("P1Y") == true
}

fun ProductDetails.getPricePhaseFromDetails(): ProductDetails.PricingPhase? {
    return this.subscriptionOfferDetails?.firstOrNull()?.getPricePhase()
}


// Prefer the second pricing phase when the offer has more than one
fun ProductDetails.SubscriptionOfferDetails.getPricePhase(): ProductDetails.PricingPhase? {
    return if (this.pricingPhases.pricingPhaseList.size > 1)
        this.pricingPhases.pricingPhaseList[1]
    else
        this.pricingPhases.pricingPhaseList.firstOrNull()
}


fun ProductDetails.getOfferDetails(index: Int = 0): ProductDetails.SubscriptionOfferDetails? {
    return this.subscriptionOfferDetails?.getOrNull(index)
}
