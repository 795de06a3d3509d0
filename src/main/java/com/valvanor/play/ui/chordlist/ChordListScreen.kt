/*
 * Draws a chord-challenge browser: a wrapping row of chord-group chips over a two-column grid of
 * rail items, all inside a pull-to-refresh container. Everything shown is read from
 * ChordListScreenUiState, and user actions (chip tap, pull, retry, item tap) only go out through
 * the callbacks, so the selection, spinner and list change only when the caller supplies a new
 * state. The grid shows placeholder cards during a first load, the real items otherwise, and a
 * full-width error view with a retry action when the rail state is ERROR.
 */
package com.valvanor.play.ui.chordlist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.rail.RailItem
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.fenderRed
import com.valvanor.play.utils.State
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Holds no state of its own. Each recomposition rebuilds chips and grid from uiState, and
 * BoxWithConstraints supplies the available width and height that size the thumbnails and the
 * error view.
 */
@Composable
fun ChordListScreen(
    modifier: Modifier = Modifier,
    uiState: ChordListScreenUiState,
    onChordGroupSelect: (ChordGroup) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onItemClick: (RailItemUiModel) -> Unit,
) {
    Surface {
        BoxWithConstraints() {
            // Widths under 600dp count as mobile. Wider layouts divide the thumbnail size by 2.4
            // further down.
            val isMobile = maxWidth < 600.dp
            val homeContainerHorizontalPadding = PlayTheme.dimens.homeListPadding

            // Width left after the horizontal padding on both sides, halved for two columns; e.g.
            // maxWidth 400dp with 16dp padding gives (400 - 32) / 2 = 184dp.
            val gridItemSize = (maxWidth - (homeContainerHorizontalPadding * 2f)) / 2f

            // gridColumns feeds both GridCells.Fixed and the per-column padding maths below, so
            // changing it changes both; gridItemSpacing is a plain Int turned into dp only where
            // it is used.
            val gridColumns = 2
            val gridItemSpacing = 16

            // The spinner follows uiState.isOnRefresh, so it stops only when the caller clears
            // that flag.
            val swipeRefreshState =
                rememberSwipeRefreshState(isRefreshing = uiState.isOnRefresh)

            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = onRefresh,
                content = {
                    Column {
                        // Chips wrap onto extra lines when they don't fit, are centred, and are
                        // spaced 8dp on both axes.
                        FlowRow(
                            content = {
                                uiState.chordsGroup.forEachIndexed { position, chordGroup ->

                                    val horizontalPadding =
                                        if (chordGroup.chordName.count() > 1) 8.dp else 16.dp

                                    // Selection is found by equality with selectedChordGroup. The
                                    // selected chip gets a fenderRed fill and white text, the
                                    // others a white fill and fender_danger text.
                                    val containerFillColor =
                                        if (uiState.selectedChordGroup == chordGroup) fenderRed else Color.White

                                    val textColor =
                                        if (uiState.selectedChordGroup == chordGroup) Color.White else colorResource(
                                            id = R.color.fender_danger
                                        )

                                    // Chips whose chordName.count() is above 1 get 8dp of side
                                    // padding instead of 16dp. Clip comes before background so the
                                    // fill is rounded. Clickable comes before padding so the
                                    // padded area is tappable too. The content description is
                                    // 1-based, so the third chip is "Chord_Switch_3".
                                    Row(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(4.dp))
                                            .background(containerFillColor)
                                            .border(
                                                ButtonDefaults.outlinedBorder,
                                                shape = RoundedCornerShape(4.dp)
                                            )
                                            .semantics { contentDescription = "Chord_Switch_${position + 1}" }
                                            .clickable {
                                                // Only reports the tap; the highlight moves once the
                                                // caller sends a state with a new
                                                // selectedChordGroup.
                                                onChordGroupSelect(chordGroup)
                                            }
                                            .padding(
                                                PaddingValues(
                                                    horizontal = horizontalPadding,
                                                    vertical = 10.dp
                                                )
                                            ),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceEvenly
                                    ) {
                                        // The label shows chordRegex, not chordName.
                                        Text(
                                            text = chordGroup.chordRegex,
                                            color = textColor
                                        )
                                    }
                                }
                            },
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 16.dp)
                                .testTag("chordsGroupFilter"),
                            mainAxisSize = SizeMode.Expand,
                            mainAxisAlignment = MainAxisAlignment.Center,
                            mainAxisSpacing = 8.dp,
                            crossAxisSpacing = 8.dp,
                        )

                        // A 1dp full-width line between the chip filter and the grid.
                        Divider(
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp),
                            color = colorResource(id = R.color.divider)
                        )

                        // The test tag carries the current state name, so a test can check which
                        // state the grid is drawn in.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(gridColumns),

                            modifier = Modifier
                                .padding(top = 16.dp)
                                .testTag("ChordsList_State_${uiState.chordRailUiState.state}"),
                        ) {

                            // Any state other than ERROR draws cards. A LOADING state that already
                            // has items shows those items with isLoading set, not placeholders.
                            if (uiState.chordRailUiState.state != State.ERROR) {
                                // Show placeholder items while the first page is loading
                                val itemCount =
                                    if (uiState.chordRailUiState.items.isEmpty() && uiState.chordRailUiState.state == State.LOADING) {
                                        // Ten placeholder cards stand in for the first page while
                                        // it loads with nothing to show yet.
                                        10
                                    } else {
                                        // Otherwise there is exactly one card per item; an empty
                                        // list outside LOADING draws no cards.
                                        uiState.chordRailUiState.items.size
                                    }

                                // Integer maths puts 16 on the outer edges and 8 + 8 between the
                                // columns. Column 0 gets start 16 and end 1*16/2 = 8. Column 1
                                // gets start 16 - 1*16/2 = 8 and end 2*16/2 = 16. Placeholder
                                // indexes have no item, so getOrNull falls back to a default
                                // RailItemUiModel of type CHORD_CHALLENGES.
                                items(count = itemCount, itemContent = {

                                    // Horizontal spacing is split between start and end depending on the column
                                    val posTag = it % gridColumns
                                    val paddingStart = gridItemSpacing - posTag * gridItemSpacing / gridColumns
                                    val paddingEnd = (posTag + 1) * gridItemSpacing / gridColumns

                                    RailItem(
                                        Modifier
                                            .padding(
                                                start = paddingStart.dp,
                                                top = (gridItemSpacing / 2).dp,
                                                end = paddingEnd.dp,
                                                bottom = (gridItemSpacing / 2).dp
                                            )
                                            .testTag(tag = "CHORD_CHALLENGES-item${it + 1}"),

                                        itemUiModel = uiState.chordRailUiState.items.getOrNull(it)
                                            ?: RailItemUiModel(
                                                railType = RailType.CHORD_CHALLENGES,
                                            ),

                                        onItemClick = onItemClick,

                                        thumbnailWidth = if (isMobile) gridItemSize else gridItemSize / 2.4f,
                                        thumbnailHeight = if (isMobile) gridItemSize else gridItemSize / 2.4f,

                                        isLoading = uiState.chordRailUiState.state == State.LOADING,
                                    )
                                })
                            }

                            // The ERROR branch never draws cards, so items from a failed reload
                            // are hidden.
                            if (uiState.chordRailUiState.state == State.ERROR) {
                                // Spans both columns so the error view is as wide as the grid.
                                item(span = { GridItemSpan(2) }) {
                                    // The minimum height is the full BoxWithConstraints height, so
                                    // the message fills at least the screen. The retry button
                                    // calls onRetry directly.
                                    ErrorStateView(
                                        Modifier.sizeIn(minHeight = this@BoxWithConstraints.maxHeight),
                                        stringResource(R.string.error_generic_network),
                                        stringResource(R.string.retry),
                                        onRetry
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }
}
