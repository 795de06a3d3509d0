// Stands in for InstantSearch 3's connectHitsView (com.algolia.instantsearch.core.hits): while connected, each
// search response of the searcher fills the view's hits through presenter.
package com.algolia.instantsearch.core.hits

import com.algolia.instantsearch.compose.hits.HitsState
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch

fun <T> HitsSearcher.connectHitsView(view: HitsState<T>, presenter: (ResponseSearch) -> List<T>): Connection {
    val update: (ResponseSearch?) -> Unit = { response -> if (response != null) view.hits = presenter(response) }
    return ConnectionImpl(
        onConnect = { response.subscribePast(update) },
        onDisconnect = { response.unsubscribe(update) },
    )
}
