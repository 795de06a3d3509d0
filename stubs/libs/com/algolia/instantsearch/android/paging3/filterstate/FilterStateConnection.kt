// Stands in for InstantSearch 3's connectPaginator (com.algolia.instantsearch.android.paging3.filterstate): while
// connected, every change of the filter state reloads the paginator from its first page.
package com.algolia.instantsearch.android.paging3.filterstate

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.filter.state.FilterState

fun FilterState.connectPaginator(paginator: Paginator<*>): Connection {
    val invalidate: (Any) -> Unit = { paginator.invalidate() }
    return ConnectionImpl(
        onConnect = { filters.subscribe(invalidate) },
        onDisconnect = { filters.unsubscribe(invalidate) },
    )
}
