// Stands in for InstantSearch 3's Compose FilterListState (com.algolia.instantsearch.compose.filter.list): a fixed
// list of filters and whether each is selected, as Compose state; onSelection (set by the connected
// FilterListConnector) selects one.
package com.algolia.instantsearch.compose.filter.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.search.model.filter.Filter

class FilterListState<T : Filter> {
    var items: List<Pair<T, Boolean>> by mutableStateOf(emptyList())
        internal set

    var onSelection: ((T) -> Unit)? = null
}
