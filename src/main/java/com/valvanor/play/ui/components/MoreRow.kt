/*
 * Three clickable list rows built in Compose, followed by previews that render each one. Every row
 * uses the same outer layout: a full-width Row with a ripple click, shared horizontal and vertical
 * padding, and SpaceBetween arrangement. That arrangement pushes an icon-and-text group to the
 * start and any trailing content to the end. RowBasicItem and RowPracticeItem fix the content
 * height, while RowSubTextItem only sets a minimum so its optional second line can grow the row.
 * The rows share no state, and each remembers its own interaction source and reports taps only
 * through the caller's onClick lambda.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.midGray
import com.valvanor.play.utils.fontDimensionResource

/**
 * This row is used for simple rows containing text and an icon
 */
@Composable
fun RowBasicItem(
    text: String,
    painter: Painter,
    onClick: () -> Unit
) {

    // remember keeps one MutableInteractionSource across recompositions, so the ripple tracks a
    // press that spans a recomposition instead of losing it to a fresh source.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here: clickable comes before padding, so the ripple and touch area
    // cover the padding too. height comes after padding, so it sizes only the inner content. For
    // example, a 56dp row height with 8dp vertical padding gives a 72dp tall touch target.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(
                horizontal = dimensionResource(R.dimen.more_view_horizontal_padding),
                vertical = dimensionResource(R.dimen.more_view_vertical_padding)
            )
            .height(dimensionResource(R.dimen.more_view_row_height))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // The nested Row keeps icon and label together as one start-aligned block, so SpaceBetween
        // places only the trailing pointer at the far end.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint turns any caller-supplied painter solid black, whatever its own colors.
            // FillBounds stretches it to the square size without keeping its aspect ratio.
            Image(
                painter = painter,
                contentDescription = stringResource(R.string.more_view_row_icon_desc),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(dimensionResource(R.dimen.more_view_image_small)),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(Color.Black),
            )

            Text(
                text = text,
                fontSize = fontDimensionResource(R.dimen.more_view_row_text)
            )
        }

        // requiredSize holds the pointer at 24dp even if the parent offers less space.
        // RowPracticeItem uses size instead, which lets tighter constraints shrink it.
        Image(
            painter = painterResource(id = R.drawable.ic_pointer_right),
            contentDescription = "pointer right",
            modifier = Modifier.requiredSize(24.dp),
            colorFilter = ColorFilter.tint(Color.Gray),
        )

    }

}

/**
 * This row shows the practice reminders icon, the text and the number of active reminders
 */
@Composable
fun RowPracticeItem(
    text: String,
    number: Int = 0,
    onClick: () -> Unit
) {

    // This row uses the same remembered interaction source and ripple setup as RowBasicItem.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(
                horizontal = dimensionResource(R.dimen.more_view_horizontal_padding),
                vertical = dimensionResource(R.dimen.more_view_vertical_padding)
            )
            .height(dimensionResource(R.dimen.more_view_row_height))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is fixed rather than passed in, and it is not tinted. Its null
            // contentDescription makes accessibility services skip it, and Fit keeps its aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_practice_reminders),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(dimensionResource(R.dimen.more_view_image_small)),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = text,
                fontSize = fontDimensionResource(R.dimen.more_view_row_text)
            )
        }

        // The trailing group pairs the reminder count with the pointer so both sit together at the
        // end of the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // number is passed as the format argument of the string resource. It defaults to 0
            // when the caller omits it, and the preview passes 2.
            Text(
                text = stringResource(R.string.more_view_active_reminders, number),
                modifier = Modifier.padding(end = 8.dp),
                color = midGray,
                fontSize = fontDimensionResource(R.dimen.more_view_row_text)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_pointer_right),
                contentDescription = "pointer right",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(Color.Gray),
            )
        }

    }

}

/**
 * This row is used for rows containing an icon, text and an optional sub text
 */
@Composable
fun RowSubTextItem(
    text: String,
    subText: String? = null,
    painter: Painter,
    onClick: () -> Unit
) {

    val interactionSource = remember { MutableInteractionSource() }

    // defaultMinSize replaces the fixed height used by the other rows. The row is at least the
    // standard height, but it grows when the subtext or a wrapped label needs more room.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(
                horizontal = dimensionResource(R.dimen.more_view_horizontal_padding),
                vertical = dimensionResource(R.dimen.more_view_vertical_padding)
            )
            .defaultMinSize(minHeight = dimensionResource(R.dimen.more_view_row_height))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This icon uses the large image dimension rather than the small one and is left
            // untinted, so the painter's own colors show.
            Image(
                painter = painter,
                contentDescription = "Image",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(dimensionResource(R.dimen.more_view_image_large)),
                contentScale = ContentScale.Fit,
            )

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    fontSize = fontDimensionResource(R.dimen.more_view_row_text)
                )

                // When subText is null, only the main label is composed and the Column centers it
                // vertically, so the row looks like a basic row.
                if (subText != null) {
                    Text(
                        text = subText,
                        color = midGray,
                        fontSize = fontDimensionResource(R.dimen.more_view_row_subtext)
                    )
                }
            }

        }

    }

}


/**
 * Each preview passes placeholder text and an empty click lambda so the layout can be inspected
 * without any navigation wired up.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRowItem() {
    RowBasicItem(
        "Lorem Ipsum",
        painterResource(id = R.drawable.ic_chord_challenge)
    ) {
        /* no-op */
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewRowIndicatorItem() {
    // The value 2 fills the number argument positionally, so the preview shows the
    // active-reminders text with a count of 2.
    RowPracticeItem(
        "Lorem Ipsum",
        2
    ) {
        /* no-op */
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewRowItemSubText() {
    // Passing a non-null second string exercises the two-line branch of RowSubTextItem.
    RowSubTextItem(
        "Lorem Ipsum",
        "dolor sit amet",
        painterResource(id = R.drawable.ic_fender_tune)
    ) {
        /* no-op */
    }
}
