/*
 * Renders the up next section on its own as a full-width LazyItemScope item. It has a white
 * background and list padding on the sides and bottom but none on top. It uses the same up next
 * state and click callback as the side-by-side row, but has no weight, so it takes the whole
 * width.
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

import com.valvanor.play.ui.home.components.HomeUpNext
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.white

internal class HomeScreenUpNext(
    private val upNextTestTag: String,
    private val uiState: HomeUiState,
    private val onUpNextViewClick: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope) {
        with(lazyListScope) {
            // background is applied before padding, so the white fill covers the padded area as
            // well as the content. For example, with a homeListPadding inset the side margins stay
            // white rather than showing whatever is behind the item. The test tag sits outermost
            // in the chain after padding, matching the tag order of the row variant.
            HomeUpNext(
                uiState = uiState.upNextUiState,
                onUpNextViewClick = onUpNextViewClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(
                        start = PlayTheme.dimens.homeListPadding,
                        top = 0.dp,
                        end = PlayTheme.dimens.homeListPadding,
                        bottom = PlayTheme.dimens.homeListPadding,
                    )
                    .testTag(upNextTestTag),
            )
        }
    }
}
