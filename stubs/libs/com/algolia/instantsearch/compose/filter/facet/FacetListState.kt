// Stands in for InstantSearch 3's Compose FacetListState (com.algolia.instantsearch.compose.filter.facet): the
// facet values of an attribute with their counts and whether each is selected, as Compose state; onSelection
// (set by the connected FacetListConnector) toggles a value.
package com.algolia.instantsearch.compose.filter.facet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.search.model.search.Facet

class FacetListState {
    var items: List<Pair<Facet, Boolean>> by mutableStateOf(emptyList())
        internal set

    var onSelection: ((Facet) -> Unit)? = null
}
