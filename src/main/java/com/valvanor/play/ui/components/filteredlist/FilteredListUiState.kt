/*
 * Carries a filtered list's render state, which starts as loading with no items, blank filter
 * strings and the empty flag off.
 */
package com.valvanor.play.ui.components.filteredlist

import com.valvanor.play.ui.components.list.ListItemUiModel
import com.valvanor.play.utils.State

data class FilteredListUiState(
    val state: State = State.LOADING,
    val items: List<ListItemUiModel> = emptyList(),
    val filterType: String = "",
    val filterStyle: String = "",
    val isEmptyState: Boolean = false
)
