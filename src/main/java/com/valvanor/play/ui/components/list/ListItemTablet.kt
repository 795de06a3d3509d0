/*
 * Draws one list entry for tablet layouts as a top-aligned vertical stack: thumbnail, text, and an
 * optional pick-level view, separated by 4 dp spacers. The whole column is clickable and passes
 * the same uiModel back to the caller, and isLoading goes unchanged to both the thumbnail and the
 * text.
 */
package com.valvanor.play.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.components.PicksView
import com.valvanor.play.ui.theme.White

@Composable
fun ListItemTablet(
    modifier: Modifier = Modifier,
    uiModel: ListItemUiModel,
    isLoading: Boolean,
    onItemClick: (ListItemUiModel) -> Unit
) {
    Column(
        modifier = modifier.clickable { onItemClick.invoke(uiModel) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ListItemThumbnailTablet(
            isLoading = isLoading,
            url = uiModel.thumbnail
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The text gets itemType separately and also the whole model.
        ListItemText(
            itemType = uiModel.itemType,
            isLoading = isLoading,
            model = uiModel
        )

        // This spacer is always added, so a null pickLevel still leaves a 4 dp gap below the text.
        Spacer(modifier = Modifier.height(4.dp))

        // Check if pickLevel is not null
        if (uiModel.pickLevel != null) {
            // In the preview, pickLevel 2 reaches PicksView as difficulty = 2.
            PicksView(difficulty = uiModel.pickLevel)
        }
    }
}

/**
 * Renders a song entry on a white, 16 dp padded background with a no-op click handler. Its
 * non-null pickLevel makes the PicksView branch appear.
 */
@Preview(showSystemUi = false)
@Composable
fun ListItemTabletPreview() {
    ListItemTablet(
        modifier = Modifier
            .background(White)
            .padding(16.dp),
        uiModel = ListItemUiModel(
            itemType = ListItemType.SONG,
            heading = "(I Can't Get No) Satisfaction",
            subheading = "The Rolling Stones",
            pickLevel = 2
        ),
        isLoading = false,
        onItemClick = {})
}
