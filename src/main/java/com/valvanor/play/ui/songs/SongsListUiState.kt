/*
 * Immutable state of the songs screen: instrument family, five rail states and a refresh flag;
 * each copy() makes a new state and recomputes the error flag.
 */
package com.valvanor.play.ui.songs

import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.components.bubblerail.BubbleRailUiState
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State

data class SongsListUiState(
    val instrumentFamily: InstrumentFamily? = null,

    val trendingSongsRailUiState: RailUiState = RailUiState(),
    val justAddedSongsRailUiState: RailUiState = RailUiState(),
    val featuredSongsRailUiState: RailUiState = RailUiState(),

    val browseGenreRailUiState: BubbleRailUiState = BubbleRailUiState(),
    val featuredArtistsRailUiState: BubbleRailUiState = BubbleRailUiState(),

    val isRefreshing: Boolean = false,

    ) {
    /**
     * Stored at construction and true only when all four rails below are ERROR; the genre rail is
     * not checked, so this can be true while genres loaded.
     */
    val isTotalError =
        trendingSongsRailUiState.state == State.ERROR &&
                justAddedSongsRailUiState.state == State.ERROR &&
                featuredSongsRailUiState.state == State.ERROR &&
                featuredArtistsRailUiState.state == State.ERROR

}
