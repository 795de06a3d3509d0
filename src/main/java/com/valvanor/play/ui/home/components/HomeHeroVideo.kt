/*
 * Draws the home screen's hero card: a rounded thumbnail, a play button over its bottom-left
 * corner, then a title and subtitle. While the state is LOADING, the thumbnail and both texts
 * become skeleton bars, the play button is hidden and taps do nothing. Once loaded, a tap on the
 * card or the button passes the item's subtitle and video URL to onHeroVideoClick. isMobile
 * chooses the square thumbnail with a 1:1 frame, or the landscape thumbnail with a wider frame.
 * Two previews render the loaded card in each layout.
 */
package com.valvanor.play.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.data.network.model.PlayHeroVideoItem
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.lightBlack
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.veryLightGray
import com.valvanor.play.ui.theme.white
import com.valvanor.play.utils.State
import com.valvanor.play.utils.loadingPlaceholder

/**
 * isReturningUser only affects the test tag. Only an explicit true gives the returning-user tag,
 * while false and null both give the new-user tag.
 */
@Composable
fun HomeHeroVideo(
    isMobile: Boolean,
    topSpace: Dp = PlayTheme.dimens.homeListPadding,
    uiState: HomeHeroVideoUiState,
    isReturningUser: Boolean?,
    onHeroVideoClick: (String, String) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        // The tag tells which hero variant (new or returning user) is shown.
        .testTag(
            if (uiState.state == State.LOADING) {
                ""
            } else if (isReturningUser == true) {
                stringResource(R.string.herovideo_returning_user_tag)
            } else {
                stringResource(R.string.herovideo_new_user_tag)
            }
        ),
) {
    // Every loading branch below keys off this single flag, so the skeleton and the loaded layout
    // never mix in one frame.
    val isLoading = uiState.state == State.LOADING
    ConstraintLayout(
        modifier = Modifier
            .background(white)
            .padding(
                start = PlayTheme.dimens.homeListPadding,
                end = PlayTheme.dimens.homeListPadding,
                top = topSpace,
                bottom = 40.dp,
            )
            .clickable {
                // Taps during loading are dropped, and a null heroVideoItem also skips the
                // callback. Null subtitle or URL fields reach the callback as empty strings
                // through orEmpty.
                if (!isLoading) {
                    uiState.heroVideoItem?.run {
                        onHeroVideoClick(videoOverlaySubtitle.orEmpty(), videoURL.orEmpty())
                    }
                }
            }
    ) {
        // Each reference is used in a constrainAs block below. The image is the anchor that every
        // other child links to.
        val (
            image, titleSpacer, subtitleSpacer, playButton, title, subtitle,
        ) = createRefs()

        // One painter serves as placeholder, error and fallback, so a pending, failed or null
        // thumbnail all show the same flat light-gray box.
        val placeholder = ColorPainter(veryLightGray)
        // The frame is 1:1 on mobile and 1.77 wide per unit of height otherwise. For example, a
        // 320dp-wide frame is about 181dp tall.
        AsyncImage(
            model = if (isMobile) uiState.heroVideoItem?.squareThumbnail else uiState.heroVideoItem?.landscapeThumbnail,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(if (isMobile) 1f else 1.77f)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(RoundedCornerShape(8.dp))
                .loadingPlaceholder(isLoading = isLoading, cornerRadius = 8.dp),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop,
        )

        // The button is left out of composition while loading, so the skeleton shows no tappable
        // control.
        if (!isLoading) {
            FloatingActionButton(
                modifier = Modifier
                    .semantics { contentDescription = "Play" }
                    .constrainAs(playButton) {
                        // Linking start and bottom to the image puts the button on its bottom-left
                        // corner. The horizontal padding (8dp mobile, 24dp otherwise) then insets
                        // it from the edge.
                        start.linkTo(image.start)
                        bottom.linkTo(image.bottom)
                    }
                    .padding(horizontal = if (isMobile) 8.dp else 24.dp)
                    .size(54.dp),
                backgroundColor = white,
                contentColor = black,
                onClick = {
                    uiState.heroVideoItem?.run {
                        // This repeats the card's own click path, so tapping the button and
                        // tapping the card behave the same.
                        onHeroVideoClick(videoOverlaySubtitle.orEmpty(), videoURL.orEmpty())
                    }
                },
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_play),
                    contentDescription = null,
                    tint = black,
                    modifier = Modifier
                        .size(24.dp),
                )
            }
        }

        Spacer(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
                .constrainAs(titleSpacer) {
                    top.linkTo(image.bottom)
                }
        )

        // While loading, the title is a fixed 20dp-tall bar. Otherwise the unspecified height lets
        // the text take its natural height.
        val height: Dp = if (isLoading) 20.dp else Dp.Unspecified
        // The skeleton bar spans half the width. For example, a 300dp row gives a 150dp bar.
        val width: Float = if (isLoading) 0.5f else 1f
        Text(
            modifier = Modifier
                .fillMaxWidth(width)
                .height(height)
                .loadingPlaceholder(isLoading)
                .constrainAs(title) {
                    top.linkTo(titleSpacer.bottom)
                    start.linkTo(image.start)
                    // With both start and end linked, the half-width bar would be centred. Linking
                    // only the start while loading keeps it flush left.
                    if (!isLoading) {
                        end.linkTo(image.end)
                    }
                },
            fontFamily = roboto,
            color = lightBlack,
            style = MaterialTheme.typography.overline,
            text = uiState.heroVideoItem?.videoOverlayTitle ?: "Title",
        )

        // The gap widens from 2dp to 5dp while loading, so the two skeleton bars don't touch.
        Spacer(
            modifier = Modifier
                .height(if (isLoading) 5.dp else 2.dp)
                .fillMaxWidth()
                .constrainAs(subtitleSpacer) {
                    top.linkTo(title.bottom)
                    start.linkTo(image.start)
                }
        )

        // The subtitle bar has the same 20dp height as the title bar but keeps full width, so the
        // two bars differ in length.
        val heightSubtitle: Dp = if (isLoading) 20.dp else Dp.Unspecified
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightSubtitle)
                .loadingPlaceholder(isLoading)
                .constrainAs(subtitle) {
                    top.linkTo(subtitleSpacer.bottom)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                },
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.h5,
            text = uiState.heroVideoItem?.videoOverlaySubtitle ?: "Subtitle",
        )
    }

    // This 28dp gap sits outside the clickable ConstraintLayout, so taps on it do nothing.
    Spacer(modifier = Modifier.height(28.dp))
}

/**
 * State is SUCCESS, so the play button and real texts render. isReturningUser is true, so the
 * returning-user tag is applied.
 */
@Preview
@Composable
fun HomeHeroVideoMobilePreview() = HomeHeroVideo(
    isMobile = true,
    uiState = HomeHeroVideoUiState(
        state = State.SUCCESS,
        heroVideoItem = PlayHeroVideoItem(
            null,
            null,
            "Watch Now",
            "Cory Wong on Rhythm Guitar",
            null,
            null,
            null,
        ),
    ),
    isReturningUser = true,
    onHeroVideoClick = { _, _ -> },
)

/**
 * Same item as the mobile preview, but isMobile is false, giving the landscape thumbnail, the
 * wider frame and the 24dp button inset.
 */
@Preview
@Composable
fun HomeHeroVideoTabletPreview() = HomeHeroVideo(
    isMobile = false,
    uiState = HomeHeroVideoUiState(
        state = State.SUCCESS,
        heroVideoItem = PlayHeroVideoItem(
            null,
            null,
            "Watch Now",
            "Cory Wong on Rhythm Guitar",
            null,
            null,
            null,
        )
    ),
    isReturningUser = true,
    onHeroVideoClick = { _, _ -> },
)
