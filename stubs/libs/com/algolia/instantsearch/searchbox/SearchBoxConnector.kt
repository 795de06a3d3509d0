// Stands in for InstantSearch 3's SearchBoxConnector (com.algolia.instantsearch.searchbox): connectView links a
// search box to the searcher as the library's default search mode (as you type) does: each text change, and a
// submitted text, becomes the searcher's query and starts a search.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.searcher.hits.HitsSearcher

class SearchBoxConnector<R>(internal val searcher: HitsSearcher) : Connection by ConnectionImpl()

fun <R> SearchBoxConnector<R>.connectView(view: SearchBoxState): Connection = ConnectionImpl(
    onConnect = {
        view.onQueryChanged = {
            searcher.setQuery(it)
            searcher.searchAsync()
        }
        view.onQuerySubmitted = view.onQueryChanged
    },
    onDisconnect = {
        view.onQueryChanged = null
        view.onQuerySubmitted = null
    },
)
