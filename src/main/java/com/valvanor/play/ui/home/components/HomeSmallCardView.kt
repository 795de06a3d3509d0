/*
 * Renders a 70dp clickable card with a thumbnail on the left and a heading and subheading on the
 * right. A single isLoading flag switches it between a flat skeleton and the finished card. While
 * loading, the card is disabled, has no shadow or elevation, loads no image, and shows
 * fixed-height placeholder bars instead of text. Once loaded, it shows the thumbnail and the real
 * text.
 */
package com.valvanor.play.ui.home.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.valvanor.play.R
import com.valvanor.play.ui.theme.Roboto
import com.valvanor.play.ui.theme.VeryLightGray
import com.valvanor.play.utils.advancedShadow
import com.valvanor.play.utils.loadingPlaceholder

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeSmallCardView(
    modifier: Modifier = Modifier,
    thumbnail: String? = null,
    @DrawableRes localThumbnail: Int? = null,
    heading: String,
    subheading: String,
    isLoading: Boolean = true,
    onClick: () -> Unit,
    pathLevel: Int? = null
) {

    // Both branches keep the 70dp height. Only the loaded card gets the custom shadow, so the
    // skeleton looks flat.
    val mModifier = if (isLoading) {
        modifier.height(70.dp)
    } else {
        modifier.height(70.dp).advancedShadow(
            alpha = 0.12f,
            cornersRadius = 8.dp,
            shadowBlurRadius = 15.dp,
            offsetY = 5.dp,
            offsetX = 0.dp
        )
    }

    val elevation = if (isLoading) 0.dp else 1.dp

    // Because enabled is !isLoading, taps on the skeleton are ignored and onClick only fires on
    // the loaded card.
    Card(
        onClick = onClick,
        modifier = mModifier,
        enabled = !isLoading,
        elevation = elevation
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // One painter serves as placeholder, error and fallback, so a failed or missing image
            // looks the same as one still loading.
            val painter = ColorPainter(VeryLightGray)

            // A remote thumbnail takes priority over the drawable id. If both are null, or the
            // card is loading, the model is null and the fallback colour shows. At 70dp tall, an
            // aspect ratio of 1.42 makes the image about 99dp wide.
            AsyncImage(
                model = if (!isLoading) thumbnail ?: localThumbnail else null,
                contentDescription = heading,
                modifier = Modifier.aspectRatio(1.42f).loadingPlaceholder(isLoading, cornerRadius = 8.dp),
                placeholder = painter,
                error = painter,
                fallback = painter,
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the text column whatever row width the image leaves.
            Column(
                modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp).weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {


                // While loading, the heading becomes a half-width, 20dp bar. When loaded,
                // Dp.Unspecified lets the text set its own height.
                Text(
                    modifier = Modifier.fillMaxWidth(if (isLoading) 0.5f else 1f)
                        .height(if (isLoading) 20.dp else Dp.Unspecified)
                        .loadingPlaceholder(isLoading),
                    text = heading,
                    fontFamily = Roboto,
                    style = MaterialTheme.typography.overline
                )
                // The spacer separates the two placeholder bars and exists only in the loading
                // state.
                if(isLoading)
                    Spacer(Modifier.height(5.dp))
                // The test tag includes pathLevel, so it reads "Level null" when no level is
                // passed.
                Text(
                    modifier = Modifier.testTag("Level $pathLevel").fillMaxWidth().height(if (isLoading) 20.dp else Dp.Unspecified).loadingPlaceholder(isLoading),
                    text = subheading,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

@Preview(widthDp = 280)
@Composable
fun HomeSmallCardViewLoadingPreview() {
    // The preview sets isLoading to true, so the drawable is never loaded and only the skeleton
    // shows.
    HomeSmallCardView(
        localThumbnail = R.drawable.home_last_watched_new_user,
        heading = "",
        subheading = "",
        isLoading = true,
        onClick = {}
    )
}
