/*
 * Shows an onboarding pager whose pages are built from parallel image, heading and subheading
 * lists, with the layout chosen by the available width (under 600dp counts as a phone). One
 * remembered pager state drives the pager, the skip button's visibility, the Next/Get Started
 * label and the dot indicator. On the last page the skip button disappears and the main button
 * calls the same exit callback as skip; on any other page it animates to the next page. The
 * preview builds the lists from app resource arrays.
 */
package com.valvanor.play.ui.chordchallenge.onboarding

import android.content.res.TypedArray
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.utils.isInLandscapeMode
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import unnamed.DotIndicator
import unnamed.NextGetStartedButton
import unnamed.OnBoardingItem
import unnamed.SkipTextButton

/**
 * The page count is headings.size, so subHeadings and images must have at least that many entries;
 * a missing image entry gives getResourceId's -1 default.
 */
@Composable
fun ChordChallengeOnboardingScreen(
    onSkipAllClick: () -> Unit,
    images: TypedArray,
    headings: List<String>,
    subHeadings: List<String>
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // maxWidth and maxHeight are the space offered to this box, which may be less than the
        // physical screen.
        BoxWithConstraints() {

            val coroutineScope = rememberCoroutineScope()
            val screenWidth: Dp = maxWidth
            val screenHeight: Float = maxHeight.value
            // A 600dp width or more selects the tablet background and a fixed-width pager.
            val isMobile = screenWidth < 600.dp
            val backgroundImage = when {
                isMobile -> R.drawable.chord_challenge_onboarding_phone
                else -> R.drawable.chord_challenge_onboarding_tablet
            }
            // Only read when not mobile, where the pager is fixed at 375dp and centred.
            val width = if (isMobile) Dp.Unspecified else 375.dp
            // Image height scales with the screen height against an 812 reference height
            val imageHeight = if (isMobile) screenHeight * 280f / 812f else if (isInLandscapeMode()) 180f else screenHeight * 280f / 812f
            // Keeps the current page across recompositions so that all controls below agree on it.
            val state = rememberPagerState()

            Box(modifier = Modifier.fillMaxSize()) {
                Image(
                    painter = painterResource(backgroundImage),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                Column(modifier = Modifier
                    .fillMaxSize()) {

                    // With empty headings, lastIndex is -1 and never equals currentPage, so skip
                    // stays visible.
                    if (state.currentPage != headings.lastIndex) {
                        Spacer(modifier = Modifier.height(24.dp))
                        SkipTextButton(
                            testTag = stringResource(id = R.string.skip_all),
                            label = stringResource(R.string.skip_all),
                            onClick = onSkipAllClick
                        )
                    } else {
                        // Fills the slot the skip row occupies on other pages.
                        Spacer(modifier = Modifier.height(72.dp))
                    }

                    // weight(1f) gives the pager whatever height the top row, button, dots and
                    // spacers leave.
                    HorizontalPager(
                        count = headings.size,
                        modifier = (if (isMobile) Modifier.fillMaxWidth()
                        else
                            Modifier
                                .width(width))
                            .align(Alignment.CenterHorizontally)
                            .weight(1f),
                        state = state,
                    ) {
                        OnBoardingItem(
                            testTag = "chord_challenges_item_$it",
                            imageHeight = imageHeight,
                            image = images.getResourceId(it, -1),
                            imageTopSpace = when {
                                isMobile -> 20.dp
                                isInLandscapeMode() -> 48.dp
                                else -> (screenHeight * 0.12).dp
                            },
                            heading = headings[it],
                            subHeading = subHeadings[it]
                        )
                    }

                    // Recomputed whenever currentPage changes, so the label flips when the last
                    // page is reached.
                    val stringId = if (state.currentPage == headings.lastIndex) {
                        R.string.get_started
                    } else {
                        R.string.next
                    }

                    NextGetStartedButton(
                        testTag = stringResource(id = stringId),
                        label = stringResource(stringId),
                        onClick = {
                            if (state.currentPage == headings.lastIndex) {
                                onSkipAllClick()
                            } else {
                                // animateScrollToPage suspends, so it runs in the
                                // composition-scoped coroutine scope, which is cancelled when this
                                // screen leaves composition.
                                coroutineScope.launch {
                                    state.animateScrollToPage(state.currentPage + 1)
                                }
                            }
                        }
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // Highlights the dot for the current page out of one dot per heading.
                    DotIndicator(
                        selectedDotIndex = state.currentPage,
                        totalDots = headings.size
                    )

                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }
    }
}

@Preview
@Composable
fun ChordChallengeOnboardingScreenPreview() {
    // The preview loads the real tour arrays, so its page count follows the headings array.
    val context = LocalContext.current
    ChordChallengeOnboardingScreen(
        onSkipAllClick = {},
        images = context.resources.obtainTypedArray(R.array.chord_challenge_tour_images),
        headings = context.resources.getStringArray(R.array.chord_challenge_tour_headings)
            .toList(),
        subHeadings = context.resources.getStringArray(R.array.chord_challenge_tour_sub_headings)
            .toList()
    )
}
