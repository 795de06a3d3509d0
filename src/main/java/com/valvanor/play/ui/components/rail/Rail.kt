/*
 * Draws one horizontal rail: a title row on top, then a lazily built row of thumbnail items, then
 * fixed space below. The parent supplies everything through RailUiState. Its state decides whether
 * the title and every item are drawn as loading. Its item list decides how many cells appear and
 * what each one shows. Two previews drive the rail through a loading state and a loaded state.
 */
package com.valvanor.play.ui.components.rail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.White
import com.valvanor.play.utils.State

@Composable
fun Rail(
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    railType: RailType,
    uiState: RailUiState,
    onItemClick: (item: RailItemUiModel) -> Unit,
    viewAllBtnText: String? = null,
    onViewAllBtnClick: (() -> Unit)? = null,
    thumbnailWidth: Dp = 164.dp,
    thumbnailHeight: Dp = 164.dp
) {
    // The same flag goes to the title and to every cell, so the whole rail switches between
    // loading and loaded together.
    val isLoading = uiState.state == State.LOADING

    // Only COLLECTIONS_JUST_ADDED gets a white backing; the caller's modifier is applied to the
    // LazyRow instead of this column.
    val rowModifier = when (railType) {
        RailType.COLLECTIONS_JUST_ADDED -> Modifier
            .fillMaxWidth()
            .background(White)
        else -> Modifier
            .fillMaxWidth()
    }
    Column(
        modifier = rowModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RailTitle(
            railType = railType.name,
            title = uiState.title,
            isLoading = isLoading,
            viewAllBtnText = viewAllBtnText,
            onViewAllBtnClick = onViewAllBtnClick
        )

        // Each cell's key is the item's id, or its index when the id is null or empty. With no
        // items, the ten placeholder cells get keys 0 through 9.
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = PlayTheme.dimens.homeListPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With no items yet, placeholder cells are shown
            items(
                count = if (uiState.items.isEmpty()) 10 else uiState.items.size,
                key = { index ->
                    val id = uiState.items.getOrNull(index)?.id
                    if (id.isNullOrEmpty()) index else id
                },
                contentType = { railType.name }
            ) { index ->
                val item = uiState.items.getOrNull(index)
                // The tag number is 1-based, so index 0 of HOME_SONGS is tagged
                // "HOME_SONGS-item1".
                val testTag = "${railType.name}-item${index + 1}"
                // When there is no item at this index, a blank model carrying only the rail type
                // fills the cell.
                RailItem(
                    modifier = itemModifier.testTag(testTag),
                    itemUiModel = item ?: RailItemUiModel(railType = railType),
                    onItemClick = onItemClick,
                    thumbnailWidth = thumbnailWidth,
                    thumbnailHeight = thumbnailHeight,
                    isLoading = isLoading
                )
            }
        }

        // Adds 24dp of space below the row, inside the column, so it takes on the column's
        // background.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Preview
@Composable
fun RailLoadingPreview() {
    // With no items, this preview shows ten placeholder cells in the loading look.
    Rail(
        railType = RailType.HOME_SONGS,
        uiState = RailUiState(
            state = State.LOADING
        ),
        onItemClick = {}
    )
}

@Preview
@Composable
fun RailContentPreview() {
    val state = State.SUCCESS
    val title = "Songs"
    val items = listOf(
        RailItemUiModel(
            railType = RailType.HOME_SONGS,
            heading = "Sabotage",
            subheading = "Beastie Boys"
        )
    )
    // One item gives a count of 1, so only one cell is built.
    Rail(
        railType = RailType.HOME_SONGS,
        uiState = RailUiState(
            state = state,
            title = title,
            items = items
        ),
        onItemClick = {}
    )
}
