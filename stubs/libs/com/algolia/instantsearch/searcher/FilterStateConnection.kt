// Stands in for InstantSearch 3's connectFilterState (com.algolia.instantsearch.searcher): while connected, the
// searcher's query carries the filter state as its filters string (set at once, and on every change, which starts
// a search), and the searcher counts the facets of the state's OR groups disjunctively.
package com.algolia.instantsearch.searcher

import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher

fun HitsSearcher.connectFilterState(filterState: FilterState): Connection {
    val update: (Any) -> Unit = {
        query.filters = filterState.toSQL()
        searchAsync()
    }
    return ConnectionImpl(
        onConnect = {
            query.filters = filterState.toSQL()
            this.filterState = filterState
            filterState.filters.subscribe(update)
        },
        onDisconnect = {
            filterState.filters.unsubscribe(update)
            this.filterState = null
        },
    )
}
