// Stands in for InstantSearch 3's connectFilterState (com.algolia.instantsearch.searcher): while connected, the
// searcher's query carries the filter state as its filters string (set at once and on every change; the caller
// starts the search).
package com.algolia.instantsearch.searcher

import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher

fun HitsSearcher.connectFilterState(filterState: FilterState): Connection {
    val update: (Any) -> Unit = { query.filters = filterState.toSQL() }
    return ConnectionImpl(
        onConnect = { filterState.filters.subscribePast(update) },
        onDisconnect = { filterState.filters.unsubscribe(update) },
    )
}
