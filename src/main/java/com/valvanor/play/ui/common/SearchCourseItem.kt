/*
 * Renders one clickable search-result row with a thumbnail from an image URL, a text column
 * holding a title and an optional subtitle, and an optional difficulty indicator at the end.
 * SearchCourseItem lays out the row and passes the text to ListItemText, which is public and can
 * be used on its own. A preview composes a sample row.
 */
package com.valvanor.play.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.components.PicksView
import com.valvanor.play.ui.components.list.ListItemThumbnailMobile
import com.valvanor.play.ui.theme.listSubtitle
import com.valvanor.play.ui.theme.listTitle

@Composable
internal fun SearchCourseItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    image: String,
    title: String,
    subtitle: String?,
    difficulty: Int?,
) {
    // Clickable comes before padding in the chain, so the touch target also covers the 16/8 dp
    // padding.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ListItemThumbnailMobile(
            url = image
        )

        // weight(1f) gives the text whatever width the thumbnail and PicksView leave, so long
        // titles are cut with an ellipsis instead of pushing PicksView out of the row.
        ListItemText(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            title = title,
            subtitle = subtitle,
        )

        // When difficulty is null, PicksView is left out and the text column extends to the row's
        // end padding.
        if (difficulty != null) {
            PicksView(
                difficulty = difficulty,
            )
        }

    }
}

@Composable
fun ListItemText(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title is kept to one line and the subtitle to two, which keeps the row height
        // bounded.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = listTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // When subtitle is null, only the title is shown.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(1f),
                style = listSubtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * The black preview background shows the row as it would look on a dark screen.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
)
@Composable
private fun PreviewSearchListItem() {
    SearchCourseItem(
        onClick = {},
        image = "",
        title = "Madness",
        subtitle = "Muse",
        difficulty = 3,
    )
}
