/*
 * Renders one subscription plan as a shadowed card. A column holds the header, price, subtitle,
 * divider, benefit rows and an action button. A "popular" label sits over the top center of yearly
 * plans that are not discounted. Most text and resources come from PlanCardState, while the
 * caller's flags change the card width, spacing, padding and button label.
 */
package com.valvanor.play.ui.plans.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.plans.state.PlanCardState
import com.valvanor.play.ui.theme.darkGray
import com.valvanor.play.ui.theme.plansDivider
import com.valvanor.play.utils.advancedShadow
import com.valvanor.play.utils.contentMaxWidth

/**
 * The modifier goes on the outer Box, while cardHeightModifier is added to the card itself after
 * its padding and width.
 */
@Composable
fun PlanCard(
    modifier: Modifier = Modifier,
    cardHeightModifier: Modifier = Modifier,
    state: PlanCardState,
    fullPrice: String = "",
    yearlySavings: String = "",
    shouldDisableMonthly: Boolean = false,
    shouldDisableYearly: Boolean = false,
    isExpandedScreen: Boolean = false,
    isInLandscapeMode: Boolean = false,
    isNonOnboardingSource: Boolean = false
) {
    // This Spacer is emitted before the Box, into the caller's layout, so the 32dp gap sits
    // outside the card and its shadow.
    Spacer(Modifier.height(32.dp))

    // In landscape the card fills all the width left after its padding. Otherwise it takes the
    // contentMaxWidth fraction.
    val cardWidthFraction = if (isInLandscapeMode) 1f else contentMaxWidth
    // The gap above the button is 59dp only when the plan is not yearly and the screen is in
    // landscape. For example, isYearly=false with isInLandscapeMode=true gives 59dp, and any
    // yearly or portrait case gives 0dp.
    val monthlyButtonTopSpacing = if (state.isYearly || !isInLandscapeMode) 0.dp else 59.dp
    // This value becomes the start padding of every benefit row, including the cancel-anytime row.
    val horizontalPadding = if (isExpandedScreen) 62.dp else 24.dp
    // A yearly card opened from a non-onboarding source uses the monthly button label resource
    // instead of state.buttonLabelResId.
    val shouldUseTrialButton = state.isYearly && isNonOnboardingSource
    val buttonLabelResId = if (shouldUseTrialButton) R.string.plans_card_monthly_button_label
    else state.buttonLabelResId
    // Padding comes before fillMaxWidth, so the width fraction is taken from the space left after
    // the 16dp side insets.
    val cardModifier =
        Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(cardWidthFraction)
            .then(cardHeightModifier)
    Box(modifier) {
        // The card's own elevation is zero, so advancedShadow draws the only shadow.
        Card(
            modifier = cardModifier.advancedShadow(
                alpha = 0.1f,
                cornersRadius = 8.dp,
                shadowBlurRadius = 10.dp,
                offsetY = 2.dp,
                offsetX = 2.dp
            ),
            shape = RoundedCornerShape(4.dp),
            elevation = 0.dp

        ) {
            //Card content
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(40.dp))
                Text(
                    text = stringResource(state.headerResId),
                    fontWeight = FontWeight.W600,
                    letterSpacing = 1.sp,
                    style = MaterialTheme.typography.subtitle2
                )
                Spacer(Modifier.height(30.dp))
                // Discounted plans use DiscountPlanPrice, which also receives fullPrice. The
                // regular PlanPrice does not.
                if (state.isDiscount) {
                    DiscountPlanPrice(
                        state.titlePriceResId,
                        state.titlePeriodResId,
                        state.isNonUsCurrency,
                        state.formattedPrice,
                        fullPrice
                    )
                } else {
                    PlanPrice(
                        state.titlePriceResId,
                        state.titlePeriodResId,
                        state.isNonUsCurrency,
                        state.formattedPrice
                    )
                }
                Spacer(Modifier.height(8.dp))
                // Subtitle
                Text(
                    text = state.subtitleText,
                    color = darkGray,
                    fontWeight = FontWeight.W600,
                    style = MaterialTheme.typography.h6
                )

                Spacer(Modifier.height(16.dp))

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp),
                    color = plansDivider,
                    thickness = 1.dp,
                    startIndent = 0.dp
                )

                Spacer(Modifier.height(6.dp))

                // Only the first benefit gets yearlySavings as its argument, and the others get an
                // empty string. With three benefits, index 0 gets the savings text and indices 1
                // and 2 get "".
                state.benefitsList.forEachIndexed { index, benefitTextId ->
                    PlanBenefit(
                        textResId = benefitTextId,
                        arg = if (index == 0) yearlySavings else "",
                        isNonOnboardingSource = isNonOnboardingSource,
                        startPadding = horizontalPadding
                    )
                }
                // For non-onboarding sources, a cancel-anytime row is appended after the state's
                // benefits.
                if (isNonOnboardingSource) {
                    PlanBenefit(
                        textResId = R.string.plans_cancel_anytime,
                        isNonOnboardingSource = isNonOnboardingSource,
                        startPadding = horizontalPadding
                    )
                }
                Spacer(Modifier.height(monthlyButtonTopSpacing))
                // The gradient style follows isYearly, and both disable flags are passed whatever
                // the plan type.
                PlanButton(
                    buttonLabelResId,
                    isGradient = state.isYearly,
                    shouldDisableMonthly = shouldDisableMonthly,
                    shouldDisableYearly = shouldDisableYearly,
                    onClick = state.onClick
                )
            }
        }

        //Popular label for yearly plan
        if (state.isYearly && !state.isDiscount) {
            // The label is placed after the Card inside the Box, so it draws on top of the card's
            // top edge.
            PlanPopularLabel(Modifier.align(Alignment.TopCenter))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PlanCardPreview() {
    // The preview uses a discounted yearly state, so the popular label is not shown. Its price and
    // subtitle are empty strings.
    PlanCard(
        state = PlanCardState(
            isDiscount = true,
            headerResId = R.string.plans_card_yearly_header,
            subtitleText = "",
            titlePeriodResId = R.string.plans_card_yearly_title_period,
            formattedPrice = "",
            benefitsList = listOf(
                R.string.plans_card_yearly_point_one,
                R.string.plans_card_yearly_point_two,
                R.string.plans_card_yearly_point_three
            ),
            buttonLabelResId = R.string.plans_card_yearly_button_label
        )
    )
}
