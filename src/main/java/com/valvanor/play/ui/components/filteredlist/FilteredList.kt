/*
 * Shows a filtered, paged set of items: an error view with retry when the state is ERROR,
 * otherwise a single-column list on narrow screens or an adaptive grid on wider ones. FilteredList
 * reads FilteredListUiState and passes the same state and callbacks to FilteredListMobile or
 * FilteredListTablet. Both variants add a trailing spinner while the state is LOAD_MORE and call
 * onLoadMore through OnBottomReached, which watches their remembered scroll state.
 */
package com.valvanor.play.ui.components.filteredlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.ui.common.SearchCourseItem
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.list.ListItemTablet
import com.valvanor.play.ui.components.list.ListItemType
import com.valvanor.play.ui.components.list.ListItemUiModel
import com.valvanor.play.ui.theme.white
import com.valvanor.play.utils.OnBottomReached
import com.valvanor.play.utils.State

/**
 * The width check runs again on each composition, so a resize or rotation can switch between the
 * mobile and tablet variants.
 */
@Composable
fun FilteredList(
    modifier: Modifier = Modifier,
    uiState: FilteredListUiState,
    listItemType: ListItemType,
    onItemClick: (ListItemUiModel) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = white
    ) {
        // Only ERROR goes to the error view; every other state, including LOADING and LOAD_MORE,
        // is drawn by a list variant.
        val isError = uiState.state == State.ERROR
        if (!isError) {
            BoxWithConstraints {
                // A width below 600dp, such as 411dp, gets the single column; 600dp or more gets
                // the grid.
                if (maxWidth < 600.dp) {
                    FilteredListMobile(
                        uiState = uiState,
                        listItemType = listItemType,
                        onItemClick = onItemClick,
                        onLoadMore = onLoadMore
                    )
                } else {
                    FilteredListTablet(
                        uiState = uiState,
                        listItemType = listItemType,
                        onItemClick = onItemClick,
                        onLoadMore = onLoadMore
                    )
                }
            }
        } else {
            ErrorStateView(
                modifier = Modifier.fillMaxSize(),
                errorMessage = if (uiState.isEmptyState) {
                    stringResource(
                        R.string.no_records_found_error,
                        uiState.filterStyle,
                        uiState.filterType
                    )
                } else {
                    stringResource(R.string.network_error, uiState.filterType)
                },
                buttonText = stringResource(R.string.retry),
                onRetry = onRetry
            )
        }
    }
}


@Composable
fun FilteredListMobile(
    uiState: FilteredListUiState,
    listItemType: ListItemType,
    onItemClick: (ListItemUiModel) -> Unit,
    onLoadMore: () -> Unit
) {
    // The list state is remembered, so the scroll position survives recomposition and
    // OnBottomReached observes this same object.
    val lazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.testTag("FilteredList_State_${uiState.state}"),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(uiState.items.size) { index ->
            val item = uiState.items[index]
            SearchCourseItem(
                modifier = Modifier.testTag("${item.itemType}-item${index + 1}"),
                onClick = {
                    onItemClick(item)
                },
                image = item.thumbnail,
                title = item.heading,
                subtitle = item.subheading,
                difficulty = item.pickLevel
            )
        }

        // The spinner is one extra trailing item, so it appears below the last row only while
        // another page loads.
        if (uiState.state == State.LOAD_MORE) {
            item {
                CircularProgressIndicator(
                    Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                )
            }
        }
    }

    // Load more when the last item is visible
    OnBottomReached(lazyListState) {
        onLoadMore()
    }
}


@Composable
fun FilteredListTablet(
    uiState: FilteredListUiState,
    listItemType: ListItemType,
    onItemClick: (ListItemUiModel) -> Unit,
    onLoadMore: () -> Unit
) {
    val lazyGridState = rememberLazyGridState()
    // LOADING is drawn as placeholder cells, not as a spinner.
    val isLoading = uiState.state == State.LOADING

    LazyVerticalGrid(
        columns = GridCells.Adaptive(140.dp),
        modifier = Modifier.testTag("FilteredList_State_${uiState.state}"),
        state = lazyGridState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(
            count = if (isLoading) 50 else uiState.items.size
        ) {
            val item = uiState.items.getOrNull(it)
            ListItemTablet(
                modifier = Modifier.testTag("${item?.itemType}-item${it + 1}"),
                uiModel = item ?: ListItemUiModel(listItemType),
                isLoading = isLoading
            ) {
                // Here it is the ListItemUiModel that ListItemTablet passes back, and it shadows
                // the grid index.
                onItemClick(it)
            }
        }
        if (uiState.state == State.LOAD_MORE) {
            item {
                CircularProgressIndicator(
                    Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                )
            }
        }
    }

    // Load more when the last item is visible
    OnBottomReached(lazyGridState) {
        onLoadMore()
    }
}
