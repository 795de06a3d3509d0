// Stands in for InstantSearch 3's FilterListConnector (com.algolia.instantsearch.filter.list): a fixed list of
// filters, a selected one standing in the filter state's group groupID. connectView shows the list with its
// selection in a FilterListState and lets it select (a filter given that is not in the list, such as a negated
// one, is put in the group the same way).
package com.algolia.instantsearch.filter.list

import com.algolia.instantsearch.compose.filter.list.FilterListState
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.search.model.filter.Filter

sealed class FilterListConnector : Connection {

    class Facet(
        internal val filters: List<Filter.Facet>,
        internal val filterState: FilterState,
        private val selectionMode: SelectionMode,
        private val groupID: FilterGroupID,
    ) : FilterListConnector() {
        internal var view: FilterListState<Filter.Facet>? = null
        private val onFilters: (Any) -> Unit = { show() }

        private val connection = ConnectionImpl(
            onConnect = { filterState.filters.subscribe(onFilters) },
            onDisconnect = { filterState.filters.unsubscribe(onFilters) },
        )

        override val isConnected get() = connection.isConnected
        override fun connect() = connection.connect()
        override fun disconnect() = connection.disconnect()

        internal fun select(filter: Filter.Facet) =
            filterState.toggle(groupID, filter, selectionMode == SelectionMode.Single)

        internal fun show() {
            val selected = filterState.filters.value[groupID].orEmpty()
            view?.items = filters.map { it to (it in selected) }
        }
    }
}

fun FilterListConnector.Facet.connectView(view: FilterListState<Filter.Facet>): Connection = ConnectionImpl(
    onConnect = {
        this.view = view
        view.onSelection = { select(it) }
        show()
    },
    onDisconnect = {
        this.view = null
        view.onSelection = null
    },
)
