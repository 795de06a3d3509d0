/*
 * Turns a Play Billing ProductDetails into a PlanCardState for the plans screen, choosing the
 * yearly or monthly card layout from the product's pricing phase. Callers use an injected instance
 * as a plain function of product, source and click callback. On every call the source supplies the
 * analytics flow context and remote config supplies the discount SKU. Each card's click handler
 * logs an analytics event and then hands the original ProductDetails back to the caller's
 * callback.
 */
package com.valvanor.play.ui.plans.domain

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.ui.plans.state.PlanCardState
import com.valvanor.play.ui.plans.util.getPricePhaseFromDetails
import com.valvanor.play.ui.plans.util.isYearly
import com.valvanor.play.utils.determineAvoContext
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.toFormattedPrice
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Implementing the function type lets this mapper be passed wherever a (ProductDetails,
 * PlanSource, callback) -> PlanCardState lambda is expected; the application context is used only
 * to resolve subtitle strings.
 */
class PlanCardStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfig: PlayRemoteConfig
) : (ProductDetails, PlanSource, (ProductDetails) -> Unit) -> PlanCardState {

    override operator fun invoke(
        details: ProductDetails,
        source: PlanSource,
        onClick: (ProductDetails) -> Unit,
    ): PlanCardState {
        val pricingPhase = details.getPricePhaseFromDetails()
        val flowContext = source.determineAvoContext()

        // Only an exact match with the remote-config discount SKU marks the card as discounted;
        // the flag is passed only to yearly cards, so monthly cards keep the default false.
        val isDiscount = details.productId == remoteConfig.fetchDiscountSku()

        // A null pricing phase makes this comparison false, so a product without a usable phase
        // falls through to the monthly card with fallback values.
        return if (pricingPhase?.isYearly() == true) {
            buildYearlyCard(details, pricingPhase, isDiscount, flowContext, onClick)
        } else {
            buildMonthlyCard(details, pricingPhase, flowContext, onClick)
        }
    }

    private fun buildYearlyCard(
        productDetails: ProductDetails,
        pricingPhase: ProductDetails.PricingPhase?,
        isDiscount: Boolean,
        flowContext: Avo.FlowContext,
        onSelectPlanClick: (ProductDetails) -> Unit,
    ): PlanCardState {
        val rawPriceMicros = pricingPhase?.priceAmountMicros ?: 0L
        // Integer division by 12 gives the per-month figure, e.g. 59_990_000 micros becomes
        // 4_999_166 micros; zero or negative amounts are passed through unchanged.
        val monthlyEquivalentMicros =
            if (rawPriceMicros > 0) rawPriceMicros / 12 else rawPriceMicros

        // Without a pricing phase the card falls back to USD, empty price text and zero micros.
        val currencyCode = pricingPhase?.priceCurrencyCode ?: "USD"
        // Formatted price without its leading currency symbol
        val formattedPrice = pricingPhase?.formattedPrice?.drop(1) ?: ""
        // The full string keeps its symbol for formattedPrice, while the trimmed one above is used
        // for the title.
        val fullFormattedPrice = pricingPhase?.formattedPrice ?: ""
        val priceMicros = pricingPhase?.priceAmountMicros ?: 0L
        // The monthly-equivalent amount is formatted in the phase's currency and becomes the
        // format argument of the yearly subtitle string.
        val formattedPriceMonthly = monthlyEquivalentMicros.toFormattedPrice(currencyCode)
        val benefits = listOf(
            R.string.plans_card_yearly_point_one,
            R.string.plans_card_yearly_point_two,
            R.string.plans_card_yearly_point_three,
            R.string.plans_card_yearly_point_four,
        )

        // The click lambda captures productDetails and flowContext and logs the annual-plan event
        // before calling the caller's handler.
        return PlanCardState(
            isYearly = true,
            isDiscount = isDiscount,
            currencyType = currencyCode,
            headerResId = R.string.plans_card_yearly_header,
            formattedPrice = fullFormattedPrice,
            priceMicros = priceMicros,
            titlePriceResId = formattedPrice,
            titlePeriodResId = R.string.plans_card_yearly_title_period,
            subtitleText = context.getString(R.string.plans_card_yearly_subtitle, formattedPriceMonthly),
            benefitsList = benefits,
            buttonLabelResId = R.string.plans_card_yearly_button_label,
            onClick = {
                Avo.planAnnualClicked(fcAuthedProperties, flowContext)
                onSelectPlanClick(productDetails)
            }
        )
    }

    /**
     * Unlike the yearly card, this sets no discount flag and its subtitle takes no price argument.
     */
    private fun buildMonthlyCard(
        productDetails: ProductDetails,
        pricingPhase: ProductDetails.PricingPhase?,
        flowContext: Avo.FlowContext,
        onSelectPlanClick: (ProductDetails) -> Unit,
    ): PlanCardState {
        val priceCurrencyCode = pricingPhase?.priceCurrencyCode ?: "USD"
        val formattedPrice = pricingPhase?.formattedPrice ?: ""
        val priceMicros = pricingPhase?.priceAmountMicros ?: 0L
        // drop(1) removes only the first character of the formatted price, so "$9.99" becomes
        // "9.99" for the title; an empty string stays empty.
        val titlePriceMonthly = pricingPhase?.formattedPrice?.drop(1) ?: ""
        val benefits = listOf(
            R.string.plans_card_monthly_point_one,
            R.string.plans_card_monthly_point_two,
        )

        return PlanCardState(
            isYearly = false,
            currencyType = priceCurrencyCode,
            headerResId = R.string.plans_card_monthly_header,
            formattedPrice = formattedPrice,
            priceMicros = priceMicros,
            titlePriceResId = titlePriceMonthly,
            titlePeriodResId = R.string.plans_card_monthly_title_period,
            subtitleText = context.getString(R.string.plans_card_monthly_subtitle),
            benefitsList = benefits,
            buttonLabelResId = R.string.plans_card_monthly_button_label,
            onClick = {
                Avo.planMonthlyClicked(fcAuthedProperties, flowContext)
                onSelectPlanClick(productDetails)
            }
        )
    }
}
