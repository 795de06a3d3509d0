/*
 * Shows a header that swaps between a large welcome greeting and a compact app-name title,
 * depending on how far the top app bar has collapsed. Each recomposition reads the bar's
 * collapsedFraction from the scroll behavior and turns it into one flag. The two
 * AnimatedVisibility blocks take opposite values of that flag, so one fades in as the other fades
 * out. Both are anchored to the parent's top-start corner, so they overlap instead of stacking.
 */
package com.valvanor.play.ui.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.white
import com.valvanor.play.utils.loadingPlaceholder

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBarTitle(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    isReturningUser: Boolean = true,
    userName: String = "John Doe"
) {
    ConstraintLayout(
        modifier = modifier
            .background(white)
            .fillMaxWidth()
            .padding(
                start = PlayTheme.dimens.homeListPadding,
                end = PlayTheme.dimens.homeListPadding,
            )
    ) {
        val (expandedTitle, title, icon) = createRefs()

        // collapsedFraction runs from 0 (expanded) to 1 (collapsed); at 0.5 the greeting still
        // shows, while at 0.51 the compact title takes over.
        val expanded = scrollBehavior.state.collapsedFraction <= 0.5
        // In milliseconds, this applies only to the fade-ins; exits use the default animation
        // specs.
        val animationDuration = 700


        AnimatedVisibility(
            modifier = Modifier.constrainAs(expandedTitle) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // fillToConstraints limits the width to the span ending at the parent's end.
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            visible = expanded,
            enter = fadeIn(animationSpec = tween(animationDuration)) + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Joins the greeting prefix chosen by isReturningUser, the name and the dot string; no
            // spaces are added here.
            val welcomeLabel = buildAnnotatedString {
                append(stringResource(if (isReturningUser) R.string.welcome_back else R.string.welcome_fender_play))
                append(userName)
                append(stringResource(R.string.dot))
            }

            Text(
                modifier = Modifier
                    .testTag("WELCOME_LABEL")
                    .then(
                        if (welcomeLabel.toString().isEmpty()) Modifier
                            .height(20.dp)
                            .fillMaxWidth(0.6f)
                            .loadingPlaceholder(isLoading = true)
                        else Modifier
                            .sizeIn(minHeight = with(LocalDensity.current) { MaterialTheme.typography.h5.fontSize.times(1.3333334f).times(2).toDp() })
                    ),
                text = welcomeLabel
            )
        }

        AnimatedVisibility(
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            visible = !expanded,
            enter = fadeIn(animationSpec = tween(animationDuration)) + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            Text(text = stringResource(R.string.fender_play_app_name))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
@Suppress("FunctionNaming")
private fun PreviewHomeTopBarTitle() {
    // A fresh bar state starts at collapsedFraction 0, so the preview shows the greeting with the
    // default name.
    HomeTopBarTitle(scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()))
}
