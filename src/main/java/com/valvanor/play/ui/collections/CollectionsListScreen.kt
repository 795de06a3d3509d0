/*
 * Draws the collections browser as one full-screen lazy grid. The grid holds instrument tabs,
 * rails of top collections, an "all collections" title, and a paged list of collection cards, with
 * pull-to-refresh around it. Column count and item sizes come from the available width and the
 * orientation. The uiState decides which sections appear, and it supplies placeholder content
 * while lists are empty. Every user action goes out through the callback parameters, so the caller
 * owns all state changes such as refreshing, paging and retrying.
 */
package com.valvanor.play.ui.collections

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.InstrumentTabs
import com.valvanor.play.ui.components.LoadMoreProgressIndicator
import com.valvanor.play.ui.components.rail.Rail
import com.valvanor.play.ui.components.rail.RailItem
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailTitle
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.collectionsListGreyColor
import com.valvanor.play.ui.theme.homeSurfaceColor
import com.valvanor.play.ui.theme.white
import com.valvanor.play.utils.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlin.collections.getOrNull
import kotlin.collections.lastIndex

/**
 * Stateless screen: it only reads uiState and reports the instrument change, item click, refresh,
 * paging and retry through its callbacks.
 */
@Composable
fun CollectionsListScreen(
    modifier: Modifier = Modifier,
    uiState: CollectionsListUiState,
    onInstrumentChange: (InstrumentFamily) -> Unit,
    onCollectionsRailItemClick: (RailItemUiModel) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = homeSurfaceColor,
    ) {
        BoxWithConstraints {

            val configuration = LocalConfiguration.current
            // These remember blocks have no keys, so the values are computed once when this
            // content first composes. They are not recomputed if maxWidth or orientation later
            // changes while the content stays in composition.
            val isMobile = remember { maxWidth < 600.dp }
            val isSmallPhone = remember { maxWidth <= 360.dp }
            val isPhoneLandscape = remember {
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            }
            val gridCells = remember {
                // Any width under 600dp gives one column, whatever the orientation. Wider screens
                // get three columns in landscape and two in portrait, so an 840dp landscape window
                // uses 3.
                if (isMobile) 1 else if (isPhoneLandscape) 3 else 2
            }
            val gridSpacing = remember { 16 }
            val gridItemSpan = remember { GridItemSpan(gridCells) }
            val itemWidth = remember {
                // A plain Float in dp units, not a Dp: 840dp across 3 columns gives 280.
                maxWidth.value / gridCells
            }
            val itemMinHeight = remember {
                when {
                    // A 360dp phone has one column of width 360, so the card minimum height is 360
                    // × 0.95 = 342dp.
                    isSmallPhone -> itemWidth * 0.95f
                    isMobile -> itemWidth * 0.9f
                    else -> itemWidth
                }
            }
            // 16:9 image height for one column after subtracting the gaps
            val heroImageHeight = remember {
                (maxWidth.value - (gridSpacing + gridCells * gridSpacing)) / gridCells * 0.5625f
            }
            // Only the all-collections LOADING state drives the shimmer flags below; the top rails
            // receive no loading flag.
            val showRailLoaders = uiState.allCollections.state == State.LOADING

            // The refresh indicator follows uiState.isOnRefresh, so the caller must clear that
            // flag when its refresh ends.
            SwipeRefresh(
                state = rememberSwipeRefreshState(uiState.isOnRefresh),
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize(),
            ) {
                // The test tag carries the string form of the top-collections state, so tests can
                // wait for a specific phase such as loading.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(gridCells),
                    modifier = Modifier
                        .testTag("CollectionsGrid_${uiState.topCollections.state}")
                        .fillMaxSize()
                        .background(collectionsListGreyColor),
                    state = rememberLazyGridState(),
                ) {

                    // The fixed key keeps the tabs' identity across recompositions, and the span
                    // makes them fill the whole row.
                    item(
                        key = "InstrumentTabs",
                        span = { gridItemSpan },
                        contentType = "Tabs"
                    ) {
                        InstrumentTabs(
                            modifier = Modifier.background(white),
                            selectedInstrument = uiState.instrumentFamily,
                            onInstrumentChange = onInstrumentChange,
                        )
                    }

                    // In the ERROR state the top-collections section is left out entirely, with no
                    // per-section error message.
                    if (uiState.topCollections.state != State.ERROR) {

                        // An empty list shows two placeholder rails built from a default
                        // RailUiState. Keys fall back to the index, and lazy-grid keys must be
                        // unique, so two rails with the same title would collide.
                        items(
                            count = if (uiState.topCollections.items.isEmpty()) 2 else uiState.topCollections.items.size,
                            key = {
                                uiState.topCollections.items.getOrNull(it)?.title ?: it
                            },
                            span = { gridItemSpan },
                            contentType = {
                                "TopCollections"
                            },
                        ) {

                            val railItem = uiState.topCollections.items.getOrNull(it)

                            // Top rails always span the full row. The minimum height reserves
                            // space so placeholders and loaded rails keep the same size.
                            Rail(
                                modifier = Modifier.heightIn(min = if (isMobile) 310.dp else 341.dp),
                                railType = RailType.COLLECTIONS_JUST_ADDED,
                                uiState = railItem ?: RailUiState(),
                                onItemClick = onCollectionsRailItemClick,
                                thumbnailWidth = PlayTheme.dimens.homeSmallRailWidth,
                                thumbnailHeight = PlayTheme.dimens.homeSmallRailHeight,
                            )
                        }
                    }

                    // An all-collections ERROR removes both the title and the cards.
                    if (uiState.allCollections.state != State.ERROR) {

                        item(
                            key = "AllCollectionsTitle",
                            span = { gridItemSpan },
                            contentType = "RailTitle"
                        ) {
                            RailTitle(
                                modifier = Modifier.background(white),
                                railType = "COLLECTIONS_ALL",
                                title = stringResource(R.string.all_collections),
                                isLoading = showRailLoaders,
                            )
                        }

                        // An empty list renders ten placeholder cards. These items have no key, so
                        // their identity is positional.
                        items(
                            count = if (uiState.allCollections.items.isEmpty()) 10 else uiState.allCollections.items.size,
                            contentType = {
                                "AllCollectionsItem"
                            },
                        ) {
                            // Split the horizontal spacing evenly between the columns
                            val column = it % gridCells
                            // Integer division spreads the 16dp gaps across columns. With 3
                            // columns, columns 0, 1 and 2 get start/end paddings of 16/5, 11/10
                            // and 6/16. Each inner gap is therefore 5+11 or 10+6 = 16, and each
                            // outer edge is 16.
                            val start = gridSpacing - ((column * gridSpacing) / gridCells)
                            val end = ((column + 1) * gridSpacing) / gridCells

                            val railItem = uiState.allCollections.items.getOrNull(it)

                            // Request the next page when one of the last items is shown
                            if (railItem != null) {
                                // With 20 items the lastIndex is 19 and the threshold is 15, so
                                // indices 16 to 19 trigger it. The call happens during composition
                                // and repeats whenever those items recompose, so onLoadMore must
                                // tolerate duplicate calls. Placeholders never trigger it.
                                if (it > uiState.allCollections.items.lastIndex - 4) {
                                    onLoadMore()
                                }
                            }

                            // Only the first row (index below gridCells) gets 20dp of top padding;
                            // every card gets 20dp at the bottom.
                            Card(
                                modifier = Modifier.padding(
                                    start = start.dp,
                                    top = (if (it < gridCells) 20 else 0).dp,
                                    end = end.dp,
                                    bottom = 20.dp
                                ),
                                shape = RoundedCornerShape(8.dp),
                                backgroundColor = white,
                                elevation = 3.dp,
                            ) {

                                // The image height is derived from the full width. At 840dp with 3
                                // columns it is (840 − 64) / 3 × 0.5625 ≈ 145.5dp, and the width
                                // is left unspecified so the card sets it. A missing item falls
                                // back to an empty COLLECTIONS_ALL model.
                                RailItem(
                                    modifier = Modifier.heightIn(min = itemMinHeight.dp),
                                    itemUiModel = railItem
                                        ?: RailItemUiModel(RailType.COLLECTIONS_ALL),
                                    onItemClick = onCollectionsRailItemClick,
                                    thumbnailWidth = Dp.Unspecified,
                                    thumbnailHeight = heroImageHeight.dp,
                                    isLoading = showRailLoaders,
                                )
                            }
                        }
                    }

                    // The paging spinner appears as a full-width row after the cards only while
                    // the state is LOAD_MORE.
                    if (uiState.allCollections.state == State.LOAD_MORE) {
                        item(
                            key = "LoadMoreProgressIndicator",
                            span = { gridItemSpan },
                            contentType = "LoadMoreProgressIndicator",
                        ) {
                            LoadMoreProgressIndicator(gridSpacing.dp)
                        }
                    }

                    // The shared error view appears only when both sections failed; if only one
                    // failed, just that section disappears.
                    if (
                        uiState.topCollections.state == State.ERROR
                        && uiState.allCollections.state == State.ERROR
                    ) {
                        item(
                            key = "ErrorStateView",
                            span = { gridItemSpan },
                            contentType = "ErrorStateView",
                        ) {
                            ErrorStateView(
                                modifier = Modifier.sizeIn(minHeight = maxHeight),
                                errorMessage = stringResource(R.string.collections_error_message),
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
 * The preview renders a default CollectionsListUiState with no-op callbacks.
 */
@Composable
@Preview
fun CollectionsListPreview() {
    CollectionsListScreen(
        uiState = CollectionsListUiState(),
        onInstrumentChange = { },
        onCollectionsRailItemClick = { },
        onRefresh = { },
        onLoadMore = { },
        onRetry = { },
    )
}
