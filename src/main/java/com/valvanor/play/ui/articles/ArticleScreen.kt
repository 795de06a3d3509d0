/*
 * Renders the articles tab as a pull-to-refresh grid with a fixed number of columns, with content
 * picked from the rail state in the given ArticleScreenUiState. The available width sets the
 * column count and the thumbnail height. Padding based on each cell's index keeps the outer and
 * inner gutters equal. Outside the ERROR state the grid shows either the items or ten loading
 * placeholders, requests the next page through onLoadMore once the cell four from the end is
 * composed, and adds a full-width spinner in LOAD_MORE. In ERROR it shows only a full-height retry
 * view, and every user action goes out through the callbacks, so the caller owns paging and
 * refresh.
 */
package com.valvanor.play.ui.articles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.rail.RailItem
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State
import com.valvanor.play.utils.isInLandscapeMode
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun ArticleScreen(
    modifier: Modifier = Modifier,
    uiState: ArticleScreenUiState,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onArticlesRailItemClick: (RailItemUiModel) -> Unit,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        BoxWithConstraints {
            // Kept so the error view below can be at least as tall as the visible area.
            val gridMaxSize = this@BoxWithConstraints.maxHeight

            // A width under 600dp gives one column whatever the orientation; wider screens get
            // three columns in landscape and two in portrait.
            val isSmallScreen = this@BoxWithConstraints.maxWidth < 600.dp
            val columns = when {
                isSmallScreen -> 1
                isInLandscapeMode() -> 3
                else -> 2
            }
            // Calculate image size
            val gridItemSpacing = 16
            val padding = gridItemSpacing.dp
            // Subtracts one 16dp gutter per column plus one, then splits the rest; for example
            // 1000dp wide with 3 columns gives (1000 - 64) / 3 = 312dp per cell.
            val imageWidth = (this@BoxWithConstraints.maxWidth - padding * (columns + 1)) / columns
            // Only this height is passed on, at a 16:9 ratio, so a 312dp cell gets a 175.5dp
            // thumbnail; the thumbnail width itself is left unspecified.
            val imageHeight =  imageWidth * (9f/16f)

            // Used above every row except the first, which gets the 16dp gutter instead.
            val topPadding = if (isSmallScreen) 20.dp else 32.dp

            SwipeRefresh(
                state = rememberSwipeRefreshState(uiState.isOnRefresh),
                onRefresh = onRefresh,
            ) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.testTag("Articles_State_${uiState.articlesRailUiState.state}"),
                ) {
                    if (uiState.articlesRailUiState.state != State.ERROR) {
                        // With no items, lastIndex - 3 is -4, so no placeholder matches and no
                        // page is requested; with 20 items the request fires when cell 16 is
                        // composed.
                        val items = uiState.articlesRailUiState.items
                        // Index whose composition requests the next page
                        val lastIndex = items.lastIndex - 3
                        // Ten placeholders are shown while there are no items yet
                        items(if (items.isEmpty()) 10 else items.size) { index ->
                            val column = index % columns
                            // Splits each 16dp gutter between neighbouring cells using integer
                            // division so the pieces still add up to 16. With 3 columns the cells
                            // get start/end padding of 16/5, 11/10 and 6/16, giving 5+11 and 10+6
                            // between cells and 16 at both edges.
                            val startPadding: Dp = (gridItemSpacing - column * gridItemSpacing / columns).dp
                            val endPadding: Dp = ((column + 1) * gridItemSpacing / columns).dp
                            // loadMore
                            if (lastIndex == index) onLoadMore()

                            // getOrNull covers placeholder indices beyond the list; those cells
                            // render a blank ARTICLES model.
                            val item = items.getOrNull(index)
                            RailItem(
                                modifier = Modifier
                                    .padding(
                                        start = startPadding,
                                        top = if (index < columns) padding else topPadding,
                                        end = endPadding,
                                        bottom = padding,
                                    )
                                    .testTag("${RailType.ARTICLES}-item${index + 1}"),
                                itemUiModel =
                                item ?: RailItemUiModel(RailType.ARTICLES),
                                onItemClick = onArticlesRailItemClick,
                                thumbnailWidth = Dp.Unspecified,
                                thumbnailHeight = imageHeight,
                                isLoading = uiState.articlesRailUiState.state == State.LOADING,
                            )
                        }
                    }
                    // Appended after the items as a single row spanning every column, so the
                    // spinner sits below the last cells.
                    if (uiState.articlesRailUiState.state == State.LOAD_MORE) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                CircularProgressIndicator(modifier = Modifier.size(64.dp), strokeWidth = 8.dp)
                            }
                        }
                    }
                    // In ERROR the item branch above is skipped, so this is the only content;
                    // minHeight makes it fill at least the visible height.
                    if (uiState.articlesRailUiState.state == State.ERROR) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            ErrorStateView(
                                modifier = Modifier.sizeIn(minHeight = gridMaxSize),
                                errorMessage = stringResource(R.string.error_generic_network),
                                buttonText = stringResource(R.string.retry),
                                onRetry = onRetry,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the SUCCESS state with two sample items.
 */
@Preview("Content - 1 Column - Portrait", device = Devices.PIXEL_4)
@Composable
fun ArticleScreenPreview() {
    ArticleScreen(
        uiState = ArticleScreenUiState(
            articlesRailUiState = RailUiState(
                state = State.SUCCESS,
                items = mockData(),
            )
        ),
        onLoadMore = {},
        onRefresh = {},
        onRetry = {},
        onArticlesRailItemClick = {},
    )
}

/**
 * Sample data used only by the preview above.
 */
private fun mockData() =
    mutableListOf(
        RailItemUiModel(
            railType = RailType.ARTICLES,
            heading = "How Does Fender Play Compare to Other Online Guitar Lessons?",
            subheading = "From Fender Play to YouTube and Yousician, find out who offers the best price and learning option for you!"
        ),
        RailItemUiModel(
            railType = RailType.ARTICLES,
            heading = "Lead vs. Rhythm Guitar: What\u2019s the Difference?",
            subheading = "Learn about lead vs rhythm guitar and which may be best for you with Fender."
        ),
    )
