/*
 * Holds the display state of one plan card, mixing string resource ids with already-resolved text,
 * the raw price in micros and the click action. The companion builds fixed cards without billing
 * data: a yearly and monthly pair with empty prices, and a single free card.
 */
package com.valvanor.play.ui.plans.state

import androidx.annotation.StringRes
import com.valvanor.play.R

/**
 * Every field has a default, so a card can be built from only the fields that differ;
 * titlePriceResId and subtitleText hold plain text rather than resource ids, and onClick defaults
 * to a no-op.
 */
data class PlanCardState(
    val isYearly: Boolean = false,
    val isDiscount: Boolean = false,
    val currencyType: String = "USD",
    @StringRes val headerResId: Int = 0,
    val formattedPrice: String = "",
    val priceMicros: Long = 0,
    val titlePriceResId: String = "",
    @StringRes val titlePeriodResId: Int = 0,
    val subtitleText: String = "",
    val benefitsList: List<Int> = emptyList(),
    @StringRes val buttonLabelResId: Int = 0,
    val onClick: () -> Unit = {},
) {

    // Derived from currencyType by exact comparison with "USD"; being declared in the body, it is
    // left out of equals, hashCode, toString and the copy parameters but is recomputed for each
    // new instance, including copies.
    val isNonUsCurrency = currencyType != "USD"

    companion object {

        /**
         * Returns the yearly card first and the monthly card second, with the same header, period,
         * benefit and button resources the mapper uses, but with no price, subtitle text or click
         * action, and with USD currency.
         */
        fun buildPlanCards(): List<PlanCardState> {
            return listOf(
                PlanCardState(
                    isYearly = true,
                    headerResId = R.string.plans_card_yearly_header,
                    titlePriceResId = "",
                    titlePeriodResId = R.string.plans_card_yearly_title_period,
                    subtitleText = "",
                    benefitsList = listOf(
                        R.string.plans_card_yearly_point_one,
                        R.string.plans_card_yearly_point_two,
                        R.string.plans_card_yearly_point_three,
                        R.string.plans_card_yearly_point_four,
                    ),
                    buttonLabelResId = R.string.plans_card_yearly_button_label,
                ),
                PlanCardState(
                    isYearly = false,
                    headerResId = R.string.plans_card_monthly_header,
                    titlePriceResId = "",
                    titlePeriodResId = R.string.plans_card_monthly_title_period,
                    subtitleText = "",
                    benefitsList = listOf(
                        R.string.plans_card_monthly_point_one,
                        R.string.plans_card_monthly_point_two,
                    ),
                    buttonLabelResId = R.string.plans_card_monthly_button_label,
                )
            )
        }

        /**
         * Returns a one-element list: a zero-priced card in CAD, so isNonUsCurrency is true,
         * showing the literal text "Free!" and reusing the monthly button label; the caller's
         * onClick is used directly, with no analytics event.
         */
        fun buildEndToEndCard(onClick: () -> Unit): List<PlanCardState> {
            return listOf(
                PlanCardState(
                    isYearly = false,
                    currencyType = "CAD",
                    headerResId = R.string.plans_end_to_end_header,
                    formattedPrice = "Free!",
                    priceMicros = 0,
                    titlePriceResId = "Free!",
                    titlePeriodResId = R.string.plans_empty_string,
                    subtitleText = "",
                    benefitsList = emptyList(),
                    buttonLabelResId = R.string.plans_card_monthly_button_label,
                    onClick = onClick
                )
            )
        }
    }
}
