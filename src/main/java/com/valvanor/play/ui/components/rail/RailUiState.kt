/*
 * Holds a rail's load state, title and items, and defaults to loading and empty.
 */
package com.valvanor.play.ui.components.rail

import com.valvanor.play.utils.State

data class RailUiState(
    val state: State = State.LOADING,
    val title: String = "",
    val items: List<RailItemUiModel> = emptyList(),
)
