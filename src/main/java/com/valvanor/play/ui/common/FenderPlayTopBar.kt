/*
 * Draws a flat white app bar with a one-line black title, handing the navigation icon and action
 * slots unchanged to the Material TopAppBar.
 */
package com.valvanor.play.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.white

/**
 * The title reuses the theme's h5 style but takes its size from the rail-title dimension and a
 * normal weight; any text beyond one line ends in an ellipsis.
 */
@Composable
fun FenderPlayTopBar(
    modifier: Modifier = Modifier,
    title: String,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit) = {}
) {
    // Zero elevation drops the shadow, and contentColorFor(white) sets the tint for the slot
    // icons, while the title keeps its own explicit black.
    TopAppBar(
        title = {
            Text(
                text = title,
                color = black,
                style = PlayTheme.typography.h5.copy(
                    fontSize = PlayTheme.dimens.homeRailTitleTextSize,
                    fontWeight = FontWeight.Normal
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = white,
        contentColor = contentColorFor(white),
        elevation = 0.dp,
    )
}

@Preview
@Composable
private fun PreviewFenderPlayTopBar() {
    FenderPlayTopBar(title = "Test")
}
