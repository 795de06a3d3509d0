/*
 * Shows a full-screen promotional modal driven by a PlayModalState: a progress indicator while
 * loading, an error view with retry, or the loaded content. The loaded content stacks a cropped
 * header image with a close button, a centered title and body, a filled primary button and an
 * underlined text button. Every user action goes out through the callbacks the caller passes in.
 * Sizes switch between a compact and a wide variant, chosen from the window size class and the
 * presence of a folding feature, and the header height also depends on orientation.
 */
package com.valvanor.play.ui.playmodal

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.window.layout.DisplayFeature
import androidx.window.layout.FoldingFeature
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.data.network.model.PlayModal
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.FullScreenProgressIndicator
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.UnderlineColor
import com.valvanor.play.ui.theme.VeryLightGray
import com.valvanor.play.utils.WindowSize

@Composable
fun PlayModal(
    windowSize: WindowSize,
    displayFeatures: List<DisplayFeature> = emptyList(),
    state: PlayModalState,
    onCloseClick: () -> Unit,
    onPrimaryCTAClick: () -> Unit,
    onSecondaryCTAClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // Only the presence of a FoldingFeature is checked, not its state or orientation, so an
    // EXPANDED window with any fold still gets the compact layout.
    val hasFoldingFeature = displayFeatures.firstOrNull { it is FoldingFeature } != null
    // Foldable devices use the compact layout as well
    val isCompact = windowSize == WindowSize.COMPACT || hasFoldingFeature
    // Orientation is used only for the header height, and only when the layout is not compact.
    val isLandscapeMode =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Branch order sets priority: a state that is loading and also carries an error shows the
    // spinner, and an empty error string falls through to the content.
    when {
        state.loading -> FullScreenProgressIndicator()
        !state.error.isNullOrEmpty() -> ErrorStateView(
            modifier = Modifier.fillMaxSize(),
            errorMessage = state.error.orEmpty(),
            buttonText = stringResource(R.string.retry),
            onRetry = onRetry,
        )

        else -> {
            // The middle text column takes weight(1f), so it absorbs the leftover height and
            // pushes the buttons toward the bottom of the screen.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A Box is used so the close button can overlay the image instead of sitting below
                // it.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)) {
                    // The same solid painter covers the placeholder, error and fallback cases, so
                    // a missing or failed image still fills the full header height with a flat
                    // color.
                    val painter = ColorPainter(VeryLightGray)
                    // Compact wins before orientation, giving 250dp even in landscape; a wide
                    // landscape window gives 300dp and a wide portrait window gives 350dp.
                    val imageHeight: Dp = when {
                        isCompact -> 250.dp
                        isLandscapeMode -> 300.dp
                        else -> 350.dp
                    }
                    // Crop fills both the full width and the fixed height and trims any overflow,
                    // so the image's aspect ratio never changes the header height.
                    AsyncImage(
                        model = state.playModal?.image,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(imageHeight),
                        placeholder = painter,
                        error = painter,
                        fallback = painter,
                        contentScale = ContentScale.Crop
                    )
                    // Declared after the image, so it draws on top; it is pinned to the top-end
                    // corner and inset by 12dp.
                    IconButton(
                        onClick = onCloseClick,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(12.dp),
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = "",
                                tint = Color.White,
                            )
                        },
                    )
                }
                // Compact fills the width minus 40dp per side, while wide uses a fixed 500dp that
                // the parent's horizontal alignment centers; both take the remaining height.
                Column(
                    modifier = if (isCompact) Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp)
                        .weight(1f)
                    else Modifier
                        .width(500.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The explicit fontSize and lineHeight replace the values from the h3 style;
                    // compact uses 32/39sp and wide uses 48/53sp.
                    Text(
                        text = state.playModal?.title.orEmpty(),
                        fontSize = if (isCompact) 32.sp else 48.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                        lineHeight = if (isCompact) 39.sp else 53.sp,
                        overflow = TextOverflow.Ellipsis,
                        style = PlayTheme.typography.h3,
                    )
                    // This gap scales with the layout: 16dp when compact, 24dp when wide.
                    Spacer(modifier = Modifier.height(if (isCompact) 16.dp else 24.dp))
                    Text(
                        text = state.playModal?.body.orEmpty(),
                        fontSize = if (isCompact) 16.sp else 21.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = if (isCompact) 21.sp else 26.sp,
                        overflow = TextOverflow.Ellipsis,
                        style = PlayTheme.typography.subtitle1,
                    )
                }
                // Compact stretches the button to the width minus 32dp per side, while wide uses a
                // fixed 311dp, centered by the parent.
                PrimaryCTAButton(
                    modifier = if (isCompact) Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp) else Modifier.width(311.dp),
                    text = state.playModal?.ctaTitle.orEmpty(),
                    onPrimaryCTAClick = onPrimaryCTAClick,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // No modifier is passed, so this button sizes itself to its label.
                SecondaryCTAButton(
                    text = state.playModal?.dismissButtonTitle.orEmpty(),
                    onSecondaryCTAClick = onSecondaryCTAClick,
                )
                // Keeps the buttons 40dp above the bottom edge.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}

/**
 * Appends a fixed 48dp height to the caller's modifier, so callers control only width and padding;
 * a 24dp corner radius is half that height, which gives a pill shape.
 */
@Composable
fun PrimaryCTAButton(
    modifier: Modifier = Modifier,
    text: String,
    onPrimaryCTAClick: () -> Unit,
) {
    Button(
        onClick = onPrimaryCTAClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Black,
            contentColor = Color.White,
        ),
    ) {
        Text(
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * IntrinsicSize.Max makes the button only as wide as its widest child, so the divider below the
 * label spans the text width rather than the available space.
 */
@Composable
fun SecondaryCTAButton(
    modifier: Modifier = Modifier,
    text: String,
    onSecondaryCTAClick: () -> Unit,
) {
    TextButton(
        onClick = onSecondaryCTAClick,
        modifier = modifier.width(IntrinsicSize.Max),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Black
        )
    ) {
        // The label sits above the divider and both start at the left edge, which makes the
        // divider read as an underline.
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = text,
                modifier = Modifier.padding(2.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.button,
            )
            // The divider fills the width its Column allows, which the intrinsic sizing limits to
            // the label plus its 2dp padding on each side.
            Divider(
                color = UnderlineColor,
                thickness = 2.dp,
            )
        }
    }
}

/**
 * Forces the compact branch through WindowSize.COMPACT; the null image shows the gray placeholder
 * band.
 */
@Preview(name = "Mobile", device = Devices.PIXEL_3A)
@Composable
fun PlayModalMobilePreview() {
    PlayModal(
        windowSize = WindowSize.COMPACT,
        state = PlayModalState(
            playModal = PlayModal(
                image = null,
                title = "Check Out Our New Player Essentials Path",
                body = "Whether you want to learn on acoustic or electric \u2014 it all starts here. These 7 bite-sized courses will give you the foundational skills to play 1000s of iconic songs.",
                ctaTitle = "Start playing",
                dismissButtonTitle = "I\u2019ll check it out later",
                name = null
            )
        ),
        onCloseClick = {},
        onPrimaryCTAClick = {},
        onSecondaryCTAClick = {},
        onRetry = {}
    )
}

/**
 * With EXPANDED and no display features, this preview takes the wide layout; the preview device's
 * orientation then picks a 300dp or 350dp header.
 */
@Preview(name = "Tablet", device = Devices.TABLET)
@Composable
fun PlayModalTabletPreview() {
    PlayModal(
        windowSize = WindowSize.EXPANDED,
        state = PlayModalState(
            playModal = PlayModal(
                image = null,
                title = "Check Out Our New Player Essentials Path",
                body = "Whether you want to learn on acoustic or electric \u2014 it all starts here. These 7 bite-sized courses will give you the foundational skills to play 1000s of iconic songs.",
                ctaTitle = "Start playing",
                dismissButtonTitle = "I\u2019ll check it out later",
                name = null
            )
        ),
        onCloseClick = {},
        onPrimaryCTAClick = {},
        onSecondaryCTAClick = {},
        onRetry = {}
    )
}
