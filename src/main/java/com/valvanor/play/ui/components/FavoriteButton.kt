/*
 * Draws a heart icon button, filled when selected and outlined otherwise, that forwards clicks to
 * the caller; the preview renders it once for each value from FavoriteProvider.
 */
package com.valvanor.play.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.valvanor.play.R

@Composable
fun FavoriteButton(
    selected: Boolean = false,
    tint: Color = Color.Black,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { }
) {
    val icon = if (selected) R.drawable.ic_heart_filled else R.drawable.ic_heart
    IconButton(onClick = { onClick() }) {
        // The caller's modifier and tint go to the Icon, not to the IconButton, so they style the
        // heart itself.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(R.string.course_favorite),
            modifier = modifier,
            tint = tint
        )
    }
}

@Preview
@Composable
fun PreviewFavoriteButton(
    @PreviewParameter(FavoriteProvider::class) selected: Boolean
) {
    // Only selected is passed, so tint, modifier and onClick keep their defaults.
    FavoriteButton(selected)
}
