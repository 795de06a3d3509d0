/*
 * Article screen state, with a refresh flag that starts false and a default rail state.
 */
package com.valvanor.play.ui.articles

import com.valvanor.play.ui.components.rail.RailUiState

data class ArticleScreenUiState(
    val isOnRefresh: Boolean = false,
    val articlesRailUiState: RailUiState = RailUiState()
)
