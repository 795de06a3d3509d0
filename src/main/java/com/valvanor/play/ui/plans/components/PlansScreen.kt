/*
 * Renders the subscription plans screen from the state that PlansViewModel exposes through its
 * uiState flow. While that state reports loading, only the loading screen is shown. Otherwise one
 * of two layouts is chosen: one stacks the plan cards in a scrolling column, and the other lays
 * them side by side at a fixed height. Each layout collects the state again, so it recomposes on
 * its own when uiState emits. The close button calls onBackPressed, and the footer's sign-out
 * click is passed on to the view model.
 */
package com.valvanor.play.ui.plans.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.valvanor.fcsdk.ui.theme.cancelColor
import com.valvanor.play.R
import com.valvanor.play.ui.plans.PlansViewModel
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.contentMaxWidth
import com.valvanor.play.utils.isInLandscapeMode

@Composable
fun PlansScreen(
    viewModel: PlansViewModel = viewModel(),
    isExpandedScreen: Boolean = false,
    onBackPressed: () -> Unit = {},
) {
    // Here only isLoading is read; the chosen layout collects the same flow again for everything
    // else.
    val state by viewModel.uiState.collectAsState()
    PlayTheme {
        if (state.isLoading) {
            PlansLoadingScreen()
        } else {
            // Both conditions must hold, so an expanded screen held in portrait still gets
            // PlanScreenStandard; for example, isExpandedScreen true in portrait takes the else
            // branch.
            if (isExpandedScreen && isInLandscapeMode()) {
                PlanScreenTabletLandscape(viewModel, onBackPressed)
            } else {
                PlanScreenStandard(viewModel, onBackPressed)
            }
        }
    }
}

@Composable
fun PlanScreenStandard(viewModel: PlansViewModel, onBackPressed: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(
        modifier =
            Modifier
                .fillMaxSize(contentMaxWidth)
                .verticalScroll(rememberScrollState())
                .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close button appears only when the source is non-onboarding and is not resubscribe;
        // an onboarding or resubscribe entry shows no way to close here.
        if (state.isNonOnboardingSource && state.isResubscribeSource.not()) {
            ClosePlansButton(onBackPressed)
        }
        PlansTitle(
            textResId = state.titleResId,
            isDiscount = state.containsDiscount,
            isNonOnboardingSource = state.isNonOnboardingSource,
        )
        // Cards are stacked and each wraps its own height; determineYearlySavings is called again
        // for every card rather than once per composition.
        for (plan in state.plans) {
            PlanCard(
                cardHeightModifier = Modifier.wrapContentHeight(),
                state = plan,
                fullPrice = state.fullYearPrice,
                yearlySavings = state.determineYearlySavings(),
                shouldDisableMonthly = state.shouldDisableMonthly,
                shouldDisableYearly = state.shouldDisableYearly,
                isNonOnboardingSource = state.isNonOnboardingSource,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        PlansFooter(
            textIdList = state.footerTextList,
            email = state.userEmail,
            formattedPrices = state.formattedPrices,
            onSignOutClicked = {
                viewModel.onSignOutClicked()
            },
        )
        // Leaves 68dp of empty space after the footer at the end of the scrollable column.
        Spacer(modifier = Modifier.height(68.dp))
    }
}

@Composable
fun PlanScreenTabletLandscape(viewModel: PlansViewModel, onBackPressed: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // Unlike the standard layout, this check ignores isResubscribeSource. The button is also
    // emitted before the Column, so it is not part of the scrolled content.
    if (state.isNonOnboardingSource) {
        ClosePlansButton(onBackPressed)
    }
    Column(
        modifier =
            Modifier
                .fillMaxSize(contentMaxWidth)
                .verticalScroll(rememberScrollState())
                .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PlansTitle(
            textResId = state.titleResId,
            isDiscount = state.containsDiscount,
            isInLandscapeMode = true,
            isNonOnboardingSource = state.isNonOnboardingSource,
        )
        Row(
            modifier = Modifier.fillMaxWidth(contentMaxWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) splits the row width evenly, so with two plans each card gets half. The
            // fixed 480dp height keeps the cards the same height whatever their content.
            for (plan in state.plans) {
                PlanCard(
                    modifier = Modifier.weight(1f),
                    cardHeightModifier = Modifier.height(480.dp),
                    state = plan,
                    fullPrice = state.fullYearPrice,
                    yearlySavings = state.determineYearlySavings(),
                    shouldDisableMonthly = state.shouldDisableMonthly,
                    shouldDisableYearly = state.shouldDisableYearly,
                    isInLandscapeMode = true,
                    isExpandedScreen = true,
                    isNonOnboardingSource = state.isNonOnboardingSource,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        PlansFooter(
            textIdList = state.footerTextList,
            email = state.userEmail,
            formattedPrices = state.formattedPrices,
            isInLandscapeMode = true,
            onSignOutClicked = {
                viewModel.onSignOutClicked()
            },
        )
        Spacer(modifier = Modifier.height(68.dp))
    }
}

@Composable
fun ClosePlansButton(onBackPressed: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // padding comes before clickable in the chain, so the 24dp margin sits outside the
        // tappable area and only the icon itself responds to taps.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.btn_close),
            modifier =
                Modifier
                    .padding(top = 24.dp, end = 24.dp)
                    .clickable { onBackPressed() },
            colorFilter = ColorFilter.tint(cancelColor),
        )
    }
}

@Preview
@Composable
fun PlansScreenPreview() {
    // The preview relies on the default arguments, so it obtains its view model through
    // viewModel() and renders the non-expanded path.
    PlansScreen()
}
