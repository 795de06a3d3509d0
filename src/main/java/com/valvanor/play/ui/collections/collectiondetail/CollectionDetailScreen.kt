/*
 * Renders a collection's detail view as a pull-to-refresh list whose content depends on
 * uiState.state. Any state other than ERROR shows a header, a courses label, one card per entry of
 * uiState.items and a trailing spacer. ERROR shows only an error view with a retry button. Every
 * user action goes straight to a lambda from the caller, so the spinner, the content and the error
 * view change only when the caller supplies a new uiState.
 */
package com.valvanor.play.ui.collections.collectiondetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.data.network.model.CollectionAPI
import com.valvanor.play.data.network.model.CollectionStatsAPI
import com.valvanor.play.ui.collections.collectiondetail.components.CollectionDetailHeader
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.coursecard.CourseCard
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.ui.theme.homeSurfaceColor
import com.valvanor.play.utils.State
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.loadingPlaceholder
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Width under 600dp counts as mobile, which only changes the courses label's start padding.
 * windowSize is passed to each CourseCard for its own layout.
 */
@Composable
fun CollectionDetailScreen(
    modifier: Modifier = Modifier,
    uiState: CollectionDetailScreenUiState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    windowSize: WindowSize = WindowSize.COMPACT,
    onFavoriteClicked: (CourseCardState) -> Unit,
    onMarkAsCompleteClicked: (CourseCardState) -> Unit,
    onCourseItemClick: (CourseCardState) -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = homeSurfaceColor,
    ) {
        // The spinner follows uiState.isOnRefresh on every recomposition, so after onRefresh fires
        // it keeps spinning until the caller sets isOnRefresh back to false.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = uiState.isOnRefresh),
            onRefresh = onRefresh
        ) {
            BoxWithConstraints {
                // maxWidth comes from BoxWithConstraints. For example, a 411dp-wide window gives
                // isMobile true and a 16dp label inset, while an 840dp-wide window gives false and
                // 32dp.
                val isMobile = maxWidth < 600.dp
                // The tag includes uiState.state as text, so UI tests can find the list in a
                // specific state.
                LazyColumn(
                    modifier = Modifier.testTag("CoursesList_${uiState.state}")
                ) {
                    // LOADING also takes this branch, so the header and label show as
                    // placeholders. The items are whatever uiState.items holds at that moment,
                    // which may be none.
                    if (uiState.state != State.ERROR) {
                        item {
                            CollectionDetailHeader(
                                uiState.collectionDetail,
                                uiState.statsString,
                                isLoading = uiState.state == State.LOADING
                            )
                        }
                        item {
                            // While loading, the label gets a fixed 20dp height so the placeholder
                            // has a visible box. Otherwise Dp.Unspecified lets the text size
                            // itself.
                            Text(
                                text = stringResource(R.string.courses),
                                modifier = Modifier
                                    .padding(
                                        start = if (!isMobile) 32.dp else 16.dp,
                                        top = 24.dp
                                    )
                                    .height(
                                        if (uiState.state == State.LOADING)
                                            20.dp
                                        else Dp.Unspecified
                                    )
                                    .loadingPlaceholder(
                                        isLoading = uiState.state == State.LOADING
                                    ),
                                style = MaterialTheme.typography.h4
                            )
                        }
                        // Card tags are 1-based, so the first entry is tagged "CourseCard_item1".
                        itemsIndexed(uiState.items) { index, item ->
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .testTag("CourseCard_item${index + 1}"),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Spacer(modifier = Modifier.height(20.dp))
                                // Each lambda captures its own item, so handlers receive the card
                                // that was tapped rather than an index.
                                CourseCard(
                                    item,
                                    false,
                                    { onCourseItemClick(item) },
                                    { onMarkAsCompleteClicked(item) },
                                    { onFavoriteClicked(item) },
                                    windowSize = windowSize
                                )
                            }
                        }
                        item {
                            Spacer(Modifier.height(20.dp))
                        }
                    }
                    // This branch and the one above exclude each other, so the header and cards
                    // never show together with the error view.
                    if (uiState.state == State.ERROR) {
                        item {
                            // Taking its minimum size from the box's maxWidth and maxHeight makes
                            // the error item at least as large as the visible area, even inside
                            // the scrolling list.
                            ErrorStateView(
                                modifier = Modifier.sizeIn(
                                    minWidth = maxWidth,
                                    minHeight = maxHeight
                                ),
                                errorMessage = stringResource(id = R.string.error_generic_network),
                                buttonText = stringResource(id = R.string.retry),
                                onRetry = onRetry
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview renders the SUCCESS layout with one default card. isOnRefresh and statsString keep
 * their default values.
 */
@Preview
@Composable
fun CollectionDetailScreenPreview() {
    val state = State.SUCCESS
    val collectionAPI = CollectionAPI(
        title = "Easy R&B Songs",
        heroImage = "https://media.example/images/collection-hero.jpg",
        stats = CollectionStatsAPI(
            skills = 1,
            songs = 2,
            riffs = 0
        )
    )
    // A single default CourseCardState is enough to show one card under the header.
    val list = mutableListOf<CourseCardState>().apply {
        add(CourseCardState())
    }
    CollectionDetailScreen(
        uiState = CollectionDetailScreenUiState(
            collectionDetail = collectionAPI,
            items = list,
            state = state
        ),
        onRefresh = {},
        onRetry = {},
        onFavoriteClicked = {},
        onMarkAsCompleteClicked = {},
        onCourseItemClick = {},
    )
}
