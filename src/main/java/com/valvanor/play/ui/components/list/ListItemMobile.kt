/*
 * Lays out one list entry as a horizontal row: a thumbnail, then text that fills the leftover
 * width, then a picks indicator when a pick level is present. Tapping anywhere on the row passes
 * the whole `uiModel` back to the caller. The preview shows a song entry with a pick level, so all
 * three parts appear.
 */
package com.valvanor.play.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.components.PicksView
import com.valvanor.play.ui.theme.white

@Composable
internal fun ListItemMobile(
    modifier: Modifier = Modifier,
    uiModel: ListItemUiModel,
    isLoading: Boolean,
    onItemClick: (ListItemUiModel) -> Unit,
) {
    Row(
        modifier = modifier.clickable(onClick = { onItemClick(uiModel) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ListItemThumbnailMobile(url = uiModel.thumbnail)
        ListItemText(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            itemType = uiModel.itemType,
            isLoading = isLoading,
            model = uiModel,
        )
        // When `pickLevel` is null, no picks view is drawn, and the text takes that space too.
        if (uiModel.pickLevel != null) {
            PicksView(difficulty = uiModel.pickLevel)
        }
    }
}

@Preview
@Composable
fun ListItemMobilePreview() {
    // Uses `pickLevel = 2` and `isLoading = false`, so the preview renders the picks view and the
    // loaded state of the text.
    ListItemMobile(
        modifier = Modifier
            .background(white)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        uiModel = ListItemUiModel(
            itemType = ListItemType.SONG,
            heading = "(I Can't Get No) Satisfaction",
            subheading = "The Rolling Stones",
            pickLevel = 2,
        ),
        isLoading = false,
        onItemClick = {},
    )
}
