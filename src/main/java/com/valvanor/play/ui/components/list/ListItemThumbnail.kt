/*
 * Two Coil AsyncImage thumbnails for list rows load an image from url and crop it to fill their
 * box. The mobile version uses a fixed 56 by 56 dp box with 4 dp rounded corners. The tablet
 * version fills the available width as a square with 8 dp corners. Both show a plain veryLightGray
 * painter while the image loads and if loading fails.
 */
package com.valvanor.play.ui.components.list

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.valvanor.play.ui.theme.veryLightGray
import com.valvanor.play.utils.loadingPlaceholder

@Composable
fun ListItemThumbnailMobile(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    url: String,
) {
    // A single ColorPainter serves as placeholder, error and fallback image.
    val backupImage = ColorPainter(veryLightGray)
    AsyncImage(
        url,
        contentDescription = null,
        modifier = modifier
            .width(56.dp)
            .height(56.dp)
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop,
        placeholder = backupImage,
        error = backupImage,
        fallback = backupImage,
    )
}

@Composable
fun ListItemThumbnailTablet(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    url: String,
) {
    val backupImage = ColorPainter(veryLightGray)
    // loadingPlaceholder comes after clip in the chain, so anything it draws stays inside the
    // rounded 8 dp shape.
    AsyncImage(
        url,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .loadingPlaceholder(isLoading),
        contentScale = ContentScale.Crop,
        placeholder = backupImage,
        error = backupImage,
        fallback = backupImage,
    )
}
