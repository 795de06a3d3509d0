/*
 * Renders one tappable rail item: a circular, cropped thumbnail above a centered heading of at
 * most two lines. The thumbnail string is passed to Coil's AsyncImage as is when it contains
 * "https" or is empty, and is otherwise looked up as a drawable resource id by name. One flat gray
 * painter covers the placeholder, error and fallback states. While isLoading is true, the image
 * and the text slot both carry a loading placeholder.
 */
package com.valvanor.play.ui.components.bubblerail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.VeryLightGray
import com.valvanor.play.utils.loadingPlaceholder

@Composable
fun BubbleRailItem(
  modifier: Modifier = Modifier,
  itemUiModel: BubbleRailItemUiModel,
  onItemClick: (BubbleRailItemUiModel) -> Unit,
  thumbnailWidth: Dp,
  thumbnailHeight: Dp,
  isLoading: Boolean = true,
) {
  val context = LocalContext.current
  Column(
    modifier = modifier
      .width(thumbnailWidth)
      .clickable {
        // The whole model is handed back, so the caller gets its railType and id as well as the
        // heading.
        onItemClick(itemUiModel)
      },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The same painter is reused for all three image states, so every one of them shows the same
    // gray.
    val placeholderPainter = ColorPainter(VeryLightGray)
    AsyncImage(
      contentDescription = itemUiModel.heading,
      modifier = Modifier
        .width(thumbnailWidth)
        .height(thumbnailHeight)
        .clip(CircleShape)
        .loadingPlaceholder(isLoading = isLoading, cornerRadius = 8.dp),
      // Thumbnails that are not URLs name a local drawable resource
      model = LocalContext.current.let { localContext ->
        if (itemUiModel.thumbnail.contains("https")
          || itemUiModel.thumbnail.isEmpty()
        ) {
          // The URL test is a plain substring match, so "https" anywhere in the string picks this
          // branch.
          itemUiModel.thumbnail
        } else {
          // The lookup is cached against the thumbnail name, so it runs again only when that name
          // changes.
          remember(itemUiModel.thumbnail) {
            // This searches only drawables in the app's own package and returns 0 when nothing
            // matches.
            localContext.resources.getIdentifier(
              itemUiModel.thumbnail,
              "drawable",
              localContext.packageName
            )
          }
        }
      },
      placeholder = placeholderPainter,
      error = placeholderPainter,
      fallback = placeholderPainter,
      contentScale = ContentScale.Crop
    )
    Spacer(modifier = Modifier.height(16.dp))
    // While loading, the fixed half width and 20dp height keep the placeholder bar visible even if
    // the heading is empty.
    Text(
      modifier = Modifier
        .fillMaxWidth(if (isLoading) 0.5f else 1f)
        .height(if (isLoading) 20.dp else Dp.Unspecified)
        .loadingPlaceholder(isLoading = isLoading),
      textAlign = TextAlign.Center,
      text = itemUiModel.heading,
      fontWeight = FontWeight.Medium,
      fontSize = PlayTheme.dimens.homeRailHeadingTextSize,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = MaterialTheme.typography.body1,
    )
  }
}
