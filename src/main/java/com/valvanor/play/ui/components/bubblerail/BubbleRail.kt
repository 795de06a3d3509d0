/*
 * Draws a horizontally scrolling rail of bubble items under a title, driven entirely by a
 * BubbleRailUiState. One loading flag, derived from the state, goes to the title and to every
 * item, so they switch between loading and loaded form together. Each item's click passes its
 * model unchanged to onItemClick. A preview renders one genre item in the success state.
 */
package com.valvanor.play.ui.components.bubblerail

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.ui.components.rail.RailTitle
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.State

/**
 * Thumbnails default to a 164 dp square; callers can change both sides on their own.
 */
@Composable
 fun BubbleRail(
    modifier: Modifier = Modifier,
    railType: BubbleRailType,
    uiState: BubbleRailUiState,
    onItemClick: (BubbleRailItemUiModel) -> Unit,
    thumbnailWidth: Dp = 164.dp,
    thumbnailHeight: Dp = 164.dp
) {
    // Only State.LOADING counts as loading; every other State value renders the items normally.
    val isLoading = uiState.state == State.LOADING

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rail type's enum constant name is passed as the title's railType text.
        RailTitle(
            railType = railType.name,
            title = uiState.title,
            isLoading = isLoading
        )
        // While loading with no items, ten placeholders built from the rail type alone are shown;
        // any other state shows only the items it has.
        LazyRow(
            contentPadding = PaddingValues(horizontal = PlayTheme.dimens.homeListPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Show placeholder bubbles while loading and there are no items
            items(if (uiState.items.isEmpty() && isLoading) 10 else uiState.items.size) { index ->
                val item = uiState.items.getOrNull(index)
                // getOrNull yields null for placeholder indexes, which then use a model holding
                // only the rail type. Items that exist while still loading are drawn with
                // isLoading true. The tag is one-based, so index 0 of SONGS_BROWSE_GENRE gets
                // "SONGS_BROWSE_GENRE-item1".
                BubbleRailItem(
                    modifier = Modifier.testTag("${railType.name}-item${index + 1}"),
                    itemUiModel = item ?: BubbleRailItemUiModel(railType = railType),
                    onItemClick = onItemClick,
                    thumbnailWidth = thumbnailWidth,
                    thumbnailHeight = thumbnailHeight,
                    isLoading = isLoading
                )
            }
        }
        // Leaves 24 dp below the rail before whatever follows it.
        Spacer(modifier = Modifier.height(24.dp))
    }

}

@Preview
@Composable
fun BubbleRailPreview() {
    BubbleRail(
        railType = BubbleRailType.SONGS_BROWSE_GENRE,
        uiState = BubbleRailUiState(
            state = State.SUCCESS,
            title = stringResource(R.string.heading_browse_by_genre),
            items = listOf(
                BubbleRailItemUiModel(
                    railType = BubbleRailType.SONGS_BROWSE_GENRE,
                    heading = "Rock",
                    thumbnail = "style_rock"
                )
            )
        ),
        onItemClick = {},
    )

}
