package com.valvanor.play.ui.components.bubblerail

import com.valvanor.play.utils.State

/**
 * Defaults describe a rail still loading, with empty title and no items.
 */
data class BubbleRailUiState(
    val state: State = State.LOADING,
    val title: String = "",
    val items: List<BubbleRailItemUiModel> = emptyList()
)
