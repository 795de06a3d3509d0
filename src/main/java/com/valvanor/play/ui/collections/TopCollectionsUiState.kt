/*
 * State for a screen of rails; a new instance starts loading with no rails.
 */
package com.valvanor.play.ui.collections

import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State

data class TopCollectionsUiState(
    val state: State = State.LOADING,
    val items: List<RailUiState> = listOf()
)
