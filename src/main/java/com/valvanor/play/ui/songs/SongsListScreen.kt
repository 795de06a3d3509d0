/*
 * Builds the songs home screen as one scrollable column of rails under pull-to-refresh. Everything
 * it draws comes from a single SongsListUiState, and every user action is passed back through a
 * callback. Each song rail and the featured-artists rail appear only when their own state is not
 * an error, so one failed section drops out while the rest stay. The genre rail is hidden for
 * ukulele instead. When the whole screen has failed, an error view with a retry button is drawn on
 * the same surface after the list.
 */
package com.valvanor.play.ui.songs

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.InstrumentTabs
import com.valvanor.play.ui.components.bubblerail.BubbleRail
import com.valvanor.play.ui.components.bubblerail.BubbleRailType
import com.valvanor.play.ui.components.bubblerail.BubbleRailUiState
import com.valvanor.play.ui.components.rail.Rail
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Holds no state of its own, so every change on screen must come from a new uiState. Song rails
 * pass the clicked item's id to their callback, and bubble rails pass the item's heading.
 */
@Composable
fun SongsListScreen(
    uiState: SongsListUiState,
    onInstrumentChange: (instrument: InstrumentFamily) -> Unit,
    onTrendingSongsRailItemClick: (songId: String) -> Unit,
    onTrendingSongsRailViewAllClick: () -> Unit,
    onJustAddedSongsRailItemClick: (songId: String) -> Unit,
    onJustAddedSongsRailViewAllClick: () -> Unit,
    onFeaturedSongsRailItemClick: (songId: String) -> Unit,
    onFeaturedSongsRailViewAllClick: () -> Unit,
    onGenreItemClick: (genre: String) -> Unit,
    onFeaturedArtistsRailItemClick: (artist: String) -> Unit,
    onSwipeRefresh: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.White
    ) {
        BoxWithConstraints {
            // Widths under 600dp count as mobile. A 411dp-wide column gives isMobile true and
            // 164dp just-added thumbnails, while 800dp gives 296dp.
            val isMobile = maxWidth < 600.dp
            // The spinner follows uiState.isRefreshing, so the code behind onSwipeRefresh must
            // later publish isRefreshing false or the indicator keeps showing.
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = uiState.isRefreshing),
                onRefresh = onSwipeRefresh,
            ) {
                // The test tag reflects only the trending rail's state, so tests that read it
                // learn nothing about the other rails.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("SongsList_State_${uiState.trendingSongsRailUiState.state}"),
                    state = rememberLazyListState(),
                ) {
                    // A null instrument family hides the tabs, because there is no selection to
                    // show.
                    if (uiState.instrumentFamily != null) {
                        item {
                            InstrumentTabs(
                                selectedInstrument = uiState.instrumentFamily,
                                onInstrumentChange = onInstrumentChange,
                            )
                        }
                    }

                    // An errored rail is left out of the list entirely rather than showing an
                    // error inside it. Any other state, loading included, still renders the rail.
                    if (uiState.trendingSongsRailUiState.state != State.ERROR) {
                        item {
                            Rail(
                                railType = RailType.SONGS_TRENDING,
                                uiState = uiState.trendingSongsRailUiState,
                                onItemClick = { onTrendingSongsRailItemClick.invoke(it.id) },
                                viewAllBtnText = stringResource(id = R.string.button_view_all),
                                onViewAllBtnClick = onTrendingSongsRailViewAllClick,
                            )
                        }
                    }

                    if (uiState.justAddedSongsRailUiState.state != State.ERROR) {
                        item {
                            // The copied state replaces whatever title the just-added state
                            // carries with the localized heading. Its other fields are passed
                            // through unchanged.
                            Rail(
                                railType = RailType.SONGS_JUST_ADDED,
                                uiState = uiState.justAddedSongsRailUiState.copy(
                                    title = stringResource(id = R.string.heading_just_added)
                                ),
                                onItemClick = { onJustAddedSongsRailItemClick.invoke(it.id) },
                                viewAllBtnText = stringResource(id = R.string.button_view_all),
                                onViewAllBtnClick = onJustAddedSongsRailViewAllClick,
                                thumbnailWidth = if (isMobile) {
                                    // Width and height use the same value, so just-added
                                    // thumbnails are always square at either breakpoint.
                                    164.dp
                                } else {
                                    296.dp
                                },
                                thumbnailHeight = if (isMobile) {
                                    164.dp
                                } else {
                                    296.dp
                                }
                            )
                        }
                    }

                    // Follows the same rule as the trending rail: the rail appears for every state
                    // except ERROR.
                    if (uiState.featuredSongsRailUiState.state != State.ERROR) {
                        item {
                            Rail(
                                railType = RailType.SONGS_FEATURED,
                                uiState = uiState.featuredSongsRailUiState,
                                onItemClick = { onFeaturedSongsRailItemClick.invoke(it.id) },
                                viewAllBtnText = stringResource(id = R.string.button_view_all),
                                onViewAllBtnClick = onFeaturedSongsRailViewAllClick,
                            )
                        }
                    }

                    // Genre browsing is not shown for ukulele
                    if (uiState.instrumentFamily?.value != "ukulele") {
                        // Unlike the other rails, this one is not gated on an error state. A null
                        // instrument family makes the comparison true, so genres are shown when no
                        // family is set.
                        item {
                            // The localized genre heading replaces the state's own title, in the
                            // same way as the just-added rail.
                            BubbleRail(
                                railType = BubbleRailType.SONGS_BROWSE_GENRE,
                                uiState = uiState.browseGenreRailUiState.copy(
                                    title = stringResource(id = R.string.heading_browse_by_genre)
                                ),
                                onItemClick = { onGenreItemClick.invoke(it.heading) },
                            )
                        }
                    }

                    // Featured artists use the same error gating as the song rails, but the
                    // state's own title is passed through unchanged.
                    if (uiState.featuredArtistsRailUiState.state != State.ERROR) {
                        item {
                            BubbleRail(
                                railType = BubbleRailType.SONGS_FEATURED_ARTISTS,
                                uiState = uiState.featuredArtistsRailUiState,
                                onItemClick = { onFeaturedArtistsRailItemClick.invoke(it.heading) },
                            )
                        }
                    }
                }
            }
        }
        // The list is still composed underneath, and the error view is drawn after it, on top of
        // it. Tapping the button calls onRetry, and the view stays until a later state clears
        // isTotalError.
        if (uiState.isTotalError) {
            ErrorStateView(
                modifier = Modifier.fillMaxSize(),
                errorMessage = stringResource(R.string.songs_error_message),
                buttonText = stringResource(R.string.retry),
                onRetry = onRetry,
            )
        }
    }
}
