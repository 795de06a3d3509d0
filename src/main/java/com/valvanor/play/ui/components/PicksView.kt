/*
 * Draws a difficulty indicator as a row of three pick icons. The first `difficulty` icons get an
 * active tint and the rest an inactive one. PicksView chooses the tint pair and padding from its
 * context flags, then hands each icon to PickIcon, which draws the pick drawable through a color
 * filter.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.lightGray
import com.valvanor.play.ui.theme.veryDarkGray
import com.valvanor.play.ui.theme.white

/**
 * `difficulty` is not clamped, so zero or less leaves all three icons inactive and three or more
 * makes all active.
 */
@Composable
fun PicksView(
    modifier: Modifier = Modifier,
    difficulty: Int,
    addLeftPadding: Boolean = false,
    isEmbeddedInFilterOptions: Boolean = false,
    isEmbeddedInSongsCard: Boolean = false
) {
    val iconModifier = Modifier
        .width(24.dp)
        .height(24.dp)

    // Inside a songs card the pair shifts darker-on-white, so veryDarkGray is active elsewhere but
    // inactive there.
    val activeTint = if (isEmbeddedInSongsCard) white
    else veryDarkGray
    val inactiveTint = if (isEmbeddedInSongsCard) veryDarkGray
    else lightGray

    // The two paddings are independent, so both flags together give 6dp start and 12dp end.
    Row(
        modifier = modifier.padding(
            start = if (addLeftPadding) 6.dp else 0.dp,
            end = if (isEmbeddedInFilterOptions) 12.dp else 0.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Always three picks; the first `difficulty` ones use the active tint
        repeat(3) { index ->
            PickIcon(
                modifier = iconModifier,
                tint = ColorFilter.tint(if (index < difficulty) activeTint else inactiveTint)
            )
        }
    }
}

@Composable
fun PickIcon(
    modifier: Modifier = Modifier,
    tint: ColorFilter = ColorFilter.tint(lightGray)
) {
    // A null content description keeps the icon out of accessibility announcements.
    Image(
        painter = painterResource(R.drawable.ic_pick),
        contentDescription = null,
        modifier = Modifier.then(modifier),
        colorFilter = tint
    )
}

@Preview(name = "PicksView")
@Composable
fun PicksViewPreview() {
    // With difficulty 2, indices 0 and 1 pass `index < 2` and are active, and index 2 is inactive.
    PicksView(difficulty = 2)
}

@Preview(name = "Pick Icon")
@Composable
fun PickIconPreview() {
    PickIcon(
        modifier = Modifier.padding(8.dp)
    )
}
