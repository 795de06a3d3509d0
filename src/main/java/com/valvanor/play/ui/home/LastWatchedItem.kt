/*
 * Renders the last-watched block as a lazy list item, handing only the lastWatchedUiState slice of
 * the home state and the click callback to HomeLastWatched.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.home.components.HomeLastWatched
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.white

@Composable
internal fun LazyItemScope.LastWatchedItem(
    lastWatchedTestTag: String,
    uiState: HomeUiState,
    onLastWatchedViewClick: (String, Boolean) -> Unit,
) {
    // The background is applied before padding, so the white covers the padded area too; top
    // padding is zero while the other sides use the theme's list padding.
    HomeLastWatched(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(
                start = PlayTheme.dimens.homeListPadding,
                top = 0.dp,
                end = PlayTheme.dimens.homeListPadding,
                bottom = PlayTheme.dimens.homeListPadding,
            )
            .testTag(lastWatchedTestTag),
        uiState = uiState.lastWatchedUiState,
        onLastWatchedViewClick = onLastWatchedViewClick,
    )
}
