/*
 * Holds the plans screen state as an immutable data class and derives its flags, title, price
 * order and yearly savings from the plan source and plan cards. Derived values are computed at
 * construction, so a copy() with new plans or a new source recomputes them. The companion builds
 * an onboarding state that is still loading and a non-loading end-to-end state, both with the same
 * three legal footer strings.
 */
package com.valvanor.play.ui.plans.state

import androidx.annotation.StringRes
import com.valvanor.play.R
import com.valvanor.play.ui.plans.domain.PlanSource
import com.valvanor.play.utils.toFormattedPrice

data class PlansState(
    val isLoading: Boolean = true,
    val userHasYearlySubscription: Boolean = false,
    val planSource: PlanSource = PlanSource.ONBOARDING,
    val userEmail: String = "",
    val plans: List<PlanCardState> = emptyList(),
    val fullYearPrice: String = "",
    @StringRes val footerTextList: List<Int> = emptyList(),
    val loading: Boolean = true,
    val success: Boolean = false
) {
    val isNonOnboardingSource = planSource != PlanSource.ONBOARDING
    val isChangePlansSource = planSource == PlanSource.CHANGE
    val isResubscribeSource = planSource == PlanSource.CANCEL
    /**
     * Outside the CHANGE source both disable flags are false; within it exactly one is true,
     * depending on the current subscription.
     */
    val shouldDisableMonthly = isChangePlansSource && !userHasYearlySubscription
    val shouldDisableYearly = isChangePlansSource && userHasYearlySubscription
    /**
     * Card prices are listed in reverse of the plans order.
     */
    val formattedPrices = plans.map { it.formattedPrice }.reversed()
    val containsDiscount = plans.any { it.isDiscount }

    @StringRes
    val titleResId = when {
        // Resubscribe is checked first, so it wins over the discount title.
        isResubscribeSource -> R.string.plans_resubscribe_title
        containsDiscount -> R.string.plans_discount_title
        else -> R.string.plans_title
    }

    // Twelve months of the first non-yearly plan minus the yearly plan's price.
    fun determineYearlySavings(): String = with(plans) {
        val currencyType = firstOrNull()?.currencyType ?: "USD"
        // Example: 9_990_000 micros monthly times 12 is 119_880_000; with a 79_990_000 yearly
        // price the savings are 39_890_000. With no plans, the fallbacks give 12 - 1 = 11.
        val yearlyTotal = (firstOrNull { !it.isYearly }?.priceMicros ?: 1L) * 12
        val yearlyPrice = firstOrNull { it.isYearly }?.priceMicros ?: 1L
        return (yearlyTotal - yearlyPrice).toFormattedPrice(currencyType, true)
    }

    companion object {
        fun buildPlansState(email: String = "") = PlansState(
            isLoading = true,
            userHasYearlySubscription = false,
            planSource = PlanSource.ONBOARDING,
            userEmail = email,
            plans = PlanCardState.buildPlanCards(),
            footerTextList = listOf(
                R.string.plans_legal_one,
                R.string.plans_legal_two,
                R.string.plans_legal_three
            )
        )

        fun buildEndToEndState(onClick: () -> Unit) = PlansState(
            isLoading = false,
            userHasYearlySubscription = false,
            planSource = PlanSource.ONBOARDING,
            userEmail = "",
            plans = PlanCardState.buildEndToEndCard(onClick),
            footerTextList = listOf(
                R.string.plans_legal_one,
                R.string.plans_legal_two,
                R.string.plans_legal_three
            )
        )
    }
}
