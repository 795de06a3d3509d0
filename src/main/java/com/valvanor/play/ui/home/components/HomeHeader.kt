/*
 * Draws the home screen's top header, showing either a welcome sentence with the user's title in
 * purple or a plain home title with a divider under it, plus a right-hand row with a search button
 * and a streak button. uiState.showWelcomeLabel decides which title is visible, and the two swap
 * inside one ConstraintLayout with fade and vertical expand or shrink animations. The icon row
 * hangs from a top barrier over both titles, so it lines up with whichever one is showing. The
 * streak button reports its bottom-centre position in root coordinates through onOffsetChange
 * after layout, so the caller can place content against it.
 */
package com.valvanor.play.ui.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valvanor.play.R
import com.valvanor.play.ui.theme.Black
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.Purple
import com.valvanor.play.ui.theme.UnderlineColor
import com.valvanor.play.ui.theme.White
import com.valvanor.play.utils.loadingPlaceholder
import kotlinx.coroutines.delay

/**
 * isReturningUser picks the welcome wording; while it is null no wording exists, and the welcome
 * slot shows a loading placeholder instead of text.
 */
@Composable
fun HomeHeader(
    isMobile: Boolean,
    uiState: HomeHeaderUiState,
    isReturningUser: Boolean?,
    onStreaksClick: () -> Unit,
    onSearchClick: () -> Unit,
    onOffsetChange: (IntOffset) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val modifier = Modifier
            .background(color = White)
            .fillMaxWidth()
            .padding(
                start = PlayTheme.dimens.homeListPadding,
                top = 0.dp,
                end = PlayTheme.dimens.homeListPadding,
                bottom = if (uiState.showWelcomeLabel) {
                    0.dp
                } else {
                    if (isMobile) {
                        10.dp
                    } else {
                        15.dp
                    }
                }
            )

        ConstraintLayout(
            modifier = modifier
        ) {
            // welcomeLabel and homeTitle both start at the parent's top, and only one is meant to
            // be visible at a time.
            val (welcomeLabel, homeTitle, rightIcons) = createRefs()
            AnimatedVisibility(
                visible = uiState.showWelcomeLabel,
                modifier = Modifier
                    .constrainAs(welcomeLabel) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // The welcome label ends 10.dp before the icon row, and fillToConstraints
                        // makes its width that remaining span, so long text wraps instead of
                        // running under the icons.
                        end.linkTo(rightIcons.start, margin = 10.dp)
                        width = Dimension.fillToConstraints
                    },
                enter = fadeIn(tween(700)) + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // true gives R.string.welcome_back, false gives R.string.welcome_fender_play, and
                // null gives no label at all.
                val welcomeLabel = isReturningUser?.let {
                    stringResource(
                        if (it) {
                            R.string.welcome_back
                        } else {
                            R.string.welcome_fender_play
                        }
                    )
                }
                val annotatedString = buildAnnotatedString {
                    // When the label is null nothing is appended, so the annotated string stays
                    // empty, and that emptiness selects the placeholder modifier below.
                    welcomeLabel?.let { welcome ->
                        append(welcome)
                        val purple = SpanStyle(color = Purple)
                        withStyle(purple) {
                            append(uiState.title)
                        }
                        val dot = stringResource(R.string.dot)
                        append(dot)
                    }
                }

                // An empty string gets a 20.dp-high box at 60% width with loadingPlaceholder
                // enabled.
                val modifier = if (annotatedString.toString().isEmpty()) {
                    Modifier
                        .testTag("WELCOME_LABEL")
                        .height(20.dp)
                        .fillMaxWidth(fraction = 0.6f)
                        .loadingPlaceholder(true)
                } else {
                    // A filled label reserves a minimum height of two lines at h5 size times
                    // 1.3333334; for example an 18.sp h5 gives 24.sp per line and 48.sp in total,
                    // converted to dp with the current density.
                    Modifier
                        .testTag("WELCOME_LABEL")
                        .sizeIn(
                            minHeight = with(LocalDensity.current) {
                                (MaterialTheme.typography.h5.fontSize.times(1.3333334F))
                                    .times(2.0f)
                                    .toDp()
                            }
                        )
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The outer modifier's 16.dp vertical padding is added here, so the
                    // placeholder and the real text both get it.
                    Text(
                        text = annotatedString,
                        modifier = modifier.padding(vertical = 16.dp),
                        color = Black,
                        fontSize = PlayTheme.dimens.homeRailTitleTextSize,
                        fontWeight = FontWeight.Medium,
                        lineHeight = if (isMobile) 24.sp else 32.sp,
                        style = MaterialTheme.typography.h5,
                    )
                }
            }
            // The home title is linked to both parent edges, so it is centred horizontally and is
            // not limited by the icon row.
            AnimatedVisibility(
                visible = !uiState.showWelcomeLabel,
                modifier = Modifier
                    .constrainAs(homeTitle) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                enter = fadeIn(tween(700)) + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                val text = stringResource(id = R.string.home)
                Text(
                    text = text,
                    modifier = Modifier.testTag("Home"),
                    color = Black,
                    fontSize = if (isMobile) 18.sp else 22.sp,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.h5,
                )
            }

            // The barrier follows the top edge of whichever title is laid out, giving the icon row
            // a stable anchor while the titles swap.
            val constraintBarrier = createTopBarrier(welcomeLabel, homeTitle)
            // remember keeps this transition state across recompositions. Setting targetState to
            // true on every pass therefore starts the slide-in only once, on first composition,
            // and does not restart it.
            val state = remember {
                MutableTransitionState(false)
            }
            state.targetState = true

            AnimatedVisibility(
                visibleState = state,
                modifier = Modifier
                    .constrainAs(rightIcons) {
                        // The icon row sits 3.dp below the barrier and is pinned to the parent's
                        // end.
                        top.linkTo(constraintBarrier, 3.dp)
                        end.linkTo(parent.end)
                    },
                enter = slideInHorizontally(
                    animationSpec = tween(500, easing = LinearOutSlowInEasing),
                    initialOffsetX = { it },
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    IconButton(
                        onClick = onSearchClick,
                        modifier = Modifier
                            .size(18.dp)
                            .testTag(stringResource(R.string.search))
                    ) {
                        Icon(
                            imageVector = Icons.Default.Search,
                            modifier = Modifier.fillMaxWidth(),
                            contentDescription = stringResource(R.string.search),
                            tint = Black
                        )
                    }

                    Spacer(modifier = Modifier.width(18.dp))

                    IconButton(
                        onClick = onStreaksClick,
                        modifier = Modifier
                            .testTag("STREAKS_TOOLTIP_BUTTON")
                            .height(18.dp)
                            .onGloballyPositioned {
                                val offset = it.boundsInRoot().let {
                                    IntOffset(
                                        x = it.bottomCenter.x.toInt(),
                                        y = it.bottomCenter.y.toInt(),
                                    )
                                }
                                onOffsetChange(offset)
                            }
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The composition loads asynchronously and is null until ready;
                            // animateLottieCompositionAsState plays it once by default, and
                            // nothing is drawn before loading finishes.
                            val composition by rememberLottieComposition(
                                LottieCompositionSpec.RawRes(R.raw.streak_anim)
                            )
                            val progress by animateLottieCompositionAsState(
                                composition = composition
                            )
                            LottieAnimation(
                                composition = composition,
                                progress = progress,
                                modifier = Modifier.size(18.dp)
                            )

                            Spacer(modifier = Modifier.width(7.dp))

                            // The streak count starts hidden. The effect keyed on Unit runs once
                            // while this node stays composed: it waits 300 ms and then fades the
                            // count in from 0.4 alpha.
                            val streakCountVisibleState = remember {
                                MutableTransitionState(false)
                            }

                            LaunchedEffect(key1 = Unit) {
                                delay(300)
                                streakCountVisibleState.targetState = true
                            }

                            AnimatedVisibility(
                                visibleState = streakCountVisibleState,
                                enter = fadeIn(initialAlpha = 0.4f),
                            ) {
                                // Color.Unspecified leaves the colour to the h5 style or, failing
                                // that, the ambient content colour.
                                Text(
                                    text = uiState.streakCount ,
                                    color = Color.Unspecified,
                                    fontSize = PlayTheme.dimens.textSizeSmall,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.h5,
                                )
                            }
                        }
                    }
                }
            }
        }

        // The divider belongs only to the plain home title and is removed while the welcome label
        // shows.
        if (!uiState.showWelcomeLabel) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = UnderlineColor,
                thickness = 1.dp,
                startIndent = 0.dp,
            )
        }
    }
}

/**
 * Renders a 500 by 45 dp preview with isMobile set to true (passed positionally), a returning
 * user, and no-op callbacks.
 */
@Preview(
    showBackground = true,
    widthDp = 500,
    heightDp = 45
)
@Composable
fun HomeHeaderPreview() {
    HomeHeader(
        true,
        uiState = HomeHeaderUiState(
            title = "User"
        ),
        isReturningUser = true,
        onStreaksClick = {},
        onSearchClick = {},
        onOffsetChange = {}
    )
}
