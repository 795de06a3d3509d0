/*
 * Builds a full-screen, multi-page onboarding pager. Each page shows a heading, a subheading and,
 * on every page after the first, an image taken from a TypedArray at an index shifted by one. The
 * pager state drives the whole screen: page changes are reported through onPageChanged, and the
 * background fades between two images while the user swipes between the first two pages. The
 * bottom button scrolls to the next page, or calls onTryItOutClick on the last page. Layout
 * differs for widths under 600dp, wider portrait screens and wider landscape screens, and leaving
 * composition recycles the TypedArray and reports the last page through onDismissed.
 */
package com.valvanor.play.ui.activities.feedbackview.onboarding

import android.content.res.TypedArray
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.valvanor.play.R
import com.valvanor.play.ui.theme.Black
import com.valvanor.play.utils.isInLandscapeMode
import kotlinx.coroutines.launch
import unnamed.DotIndicator
import unnamed.FeedbackViewBackground
import unnamed.NextGetStartedButton
import unnamed.OnBoardingItem
import unnamed.SkipTextButton

/**
 * The page count is headings.size, and subHeadings is read with the same index, so it needs at
 * least that many entries. images is read at index page − 1, so it needs one entry for each page
 * after the first. The screen takes ownership of images and recycles it, so the caller must not
 * read the array after the screen goes away.
 */
@Composable
fun FeedbackViewOnboardingScreen(
    onSkipAllClick: () -> Unit,
    onTryItOutClick: (Int) -> Unit,
    images: TypedArray,
    headings: List<String>,
    subHeadings: List<String>,
    onPageChanged: (Int) -> Unit,
    onDismissed: (Int) -> Unit
) {
    val pagerState = rememberPagerState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // onDispose runs when the screen leaves composition or when lifecycleOwner changes; either way
    // the array is recycled and the current page is reported once.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            images.recycle()
            onDismissed(pagerState.currentPage)
        }
    }

    // snapshotFlow emits the first value and then only values that differ from the last one, so
    // onPageChanged receives page 0 at start and then one call per page change.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPageChanged(page)
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
    ) {
        BoxWithConstraints {
            val coroutineScope = rememberCoroutineScope()
            // Widths under 600dp take the mobile layout and mobile backgrounds. Wider screens pick
            // landscape or tablet assets.
            val isMobile = this.maxWidth < 600.dp
            // The bare value of the height in dp, used as a float in the size calculations below.
            val maxHeight = this.maxHeight.value

            val bgImageMobile1 = if (isMobile)
                R.drawable.feedback_mode_slide1bg_mobile
            else {
                if (isInLandscapeMode())
                    R.drawable.feedback_mode_slide1bg_landscape
                else
                    R.drawable.feedback_mode_slide1bg_tablet
            }

            val bgImageMobile2 = if (isMobile)
                R.drawable.feedback_mode_slide2bg_mobile
            else {
                if (isInLandscapeMode())
                    R.drawable.feedback_mode_slide2bg_landscape
                else
                    R.drawable.feedback_mode_slide2bg_tablet
            }

            val imageWidth = if (isMobile) {
                Dp.Unspecified
            } else {
                375.dp
            }

            val imageHeight = if (!isMobile && isInLandscapeMode()) {
                120.0f
            } else {
                // Scales 169 against a height of 812. For example, a maxHeight of 700 gives 169 ×
                // 700 / 812 ≈ 145.7.
                169 * maxHeight / 812.0f
            }

            // Opacity passed to the background along with both images. It is 1 while resting on
            // page 0. While moving from page 0 toward page 1 with offset 0.3 it is 0.7, and moving
            // from page 1 back toward 0 it is the size of the offset. Every other case, including
            // all pages past 1, gives 0.
            val bgAlpha: Float =
                if (pagerState.targetPage == 0 && pagerState.currentPage == 0) {
                    1f
                } else if (pagerState.targetPage == 1 && pagerState.currentPage == 0)
                    (1 - kotlin.math.abs(pagerState.currentPageOffset))
                else if (pagerState.targetPage == 0 && pagerState.currentPage == 1)
                    (kotlin.math.abs(pagerState.currentPageOffset))
                else
                    0f

            Box(modifier = Modifier.fillMaxSize()) {
                FeedbackViewBackground(bgAlpha, bgImageMobile1, bgImageMobile2)

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // On the last page the skip button is left out and a taller spacer takes its
                    // place.
                    if (pagerState.currentPage != headings.lastIndex) {
                        Spacer(modifier = Modifier.height(24.dp))
                        SkipTextButton(
                            label = stringResource(id = R.string.skip_all),
                            testTag = stringResource(id = R.string.skip_all),
                            onClick = onSkipAllClick
                        )
                    } else {
                        Spacer(modifier = Modifier.height(72.dp))
                    }
                    // A weight of 1 gives the pager all the height left after the top controls,
                    // the button and the dots. The pager fills the width on mobile and is fixed at
                    // 375dp otherwise.
                    HorizontalPager(
                        count = headings.size,
                        modifier = (if (isMobile) Modifier.fillMaxWidth() else Modifier.width(
                            imageWidth
                        ))
                            .align(Alignment.CenterHorizontally)
                            .weight(
                                weight = 1f
                            ),
                        state = pagerState
                    ) {
                        // The first page gets no top padding and passes -1 in place of an image
                        // id. Later pages are padded by the computed imageHeight.
                        val paddingHeight = if (it == 0) {
                            0.0f
                        } else {
                            imageHeight
                        }

                        OnBoardingItem(
                            "feedback_mode_item_$it",
                            paddingHeight,
                            image = if (it != 0) {
                                // Page 3 reads entry 2. The -1 default is returned when that entry
                                // is not a resource.
                                images.getResourceId(it - 1, -1)
                            } else {
                                - 1
                            },
                            imageTopSpace = if (isMobile) {
                                20.dp
                            } else {
                                // On portrait tablets the gap is 12% of the height, so a height of
                                // 1000 gives 120dp.
                                if (!isInLandscapeMode()) {
                                    (maxHeight * 0.12).dp
                                } else {
                                    48.dp
                                }
                            },
                            imageBottomSpace = 55.dp,
                            heading = headings[it],
                            subHeading = subHeadings[it]
                        )
                    }
                    // The label and the test tag come from the same string resource, so tests can
                    // match on the shown text.
                    NextGetStartedButton(
                        label = stringResource(
                            if (pagerState.currentPage == headings.lastIndex) {
                                R.string.try_it_out
                            } else {
                                R.string.next
                            }
                        ),
                        contentColor = Black,
                        testTag = stringResource(
                            if (pagerState.currentPage == headings.lastIndex) {
                                R.string.try_it_out
                            } else {
                                R.string.next
                            }
                        ),
                        onClick = {
                            if (pagerState.currentPage == headings.lastIndex) {
                                onTryItOutClick(pagerState.currentPage)
                            } else {
                                // animateScrollToPage is a suspend function, so it runs in the
                                // composition's coroutine scope, which is cancelled when the
                                // screen leaves composition.
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    DotIndicator(
                        selectedDotIndex = pagerState.currentPage,
                        totalDots = headings.size
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }
    }
}

/**
 * The preview loads the real resource arrays. The TypedArray it obtains is recycled by the
 * screen's dispose effect.
 */
@Preview
@Composable
fun FeedbackViewOnboardingScreenPreview() {
    val resources = LocalContext.current.resources
    FeedbackViewOnboardingScreen(
        onSkipAllClick = {},
        onTryItOutClick = {},
        images = resources.obtainTypedArray(R.array.feedback_mode_onboarding_images),
        headings = resources.getStringArray(R.array.feedback_mode_headings).toList(),
        subHeadings = resources.getStringArray(R.array.feedback_mode_sub_headings).toList(),
        onPageChanged = { _ -> },
        onDismissed = { _ -> })
}
