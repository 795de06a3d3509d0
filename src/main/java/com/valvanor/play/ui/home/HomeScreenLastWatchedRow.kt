/*
 * Lays out the last watched and up next sections side by side in one full-width white row, as a
 * LazyItemScope item. Each child takes weight 1f, so the row's width is split evenly between them.
 * Their padding is arranged so the outer edges use homeListPadding and the space between the two
 * cards is built from fixed 16.dp insets. The last-watched error flag changes only the up next
 * card's start inset.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.home.components.HomeLastWatched
import com.valvanor.play.ui.home.components.HomeUpNext
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.white

internal class HomeScreenLastWatchedRow(
    private val lastWatchedTestTag: String,
    private val uiState: HomeUiState,
    private val onLastWatchedViewClick: (String, Boolean) -> Unit,
    private val isLastWatchedErrorState: Boolean,
    private val upNextTestTag: String,
    private val onUpNextViewClick: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope) {
        with(lazyListScope) {
            // weight comes from the Row's RowScope. The outer lazy item scope supplies no layout
            // modifiers used here.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // End padding is a fixed 16.dp and bottom is homeListPadding. The test tag is
                // applied after the padding, so it tags the padded node.
                HomeLastWatched(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = PlayTheme.dimens.homeListPadding,
                            end = 16.dp,
                            bottom = PlayTheme.dimens.homeListPadding,
                        )
                        .testTag(lastWatchedTestTag),
                    uiState = uiState.lastWatchedUiState,
                    onLastWatchedViewClick = onLastWatchedViewClick,
                )

                // When last watched is not in error, the gap between the cards is 16.dp + 16.dp =
                // 32.dp. In the error state, up next starts with homeListPadding instead. Its end
                // and bottom padding match the list padding.
                HomeUpNext(
                    uiState = uiState.upNextUiState,
                    onUpNextViewClick = onUpNextViewClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = if (isLastWatchedErrorState) PlayTheme.dimens.homeListPadding else 16.dp,
                            end = PlayTheme.dimens.homeListPadding,
                            bottom = PlayTheme.dimens.homeListPadding,
                        )
                        .testTag(upNextTestTag),
                )
            }
        }
    }
}
