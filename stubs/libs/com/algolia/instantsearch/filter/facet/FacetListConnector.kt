// Stands in for InstantSearch 3's FacetListConnector (com.algolia.instantsearch.filter.facet): while connected, the
// searcher asks for the facet counts of the attribute (disjunctive ones where the searcher gives them), and a
// selected facet value is a filter (attribute:value) in the filter state's OR group of that attribute. connectView
// shows the values with their selection in a FacetListState and lets it toggle them.
package com.algolia.instantsearch.filter.facet

import com.algolia.instantsearch.compose.filter.facet.FacetListState
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet

class FacetListConnector(
    private val searcher: HitsSearcher,
    internal val filterState: FilterState,
    private val attribute: Attribute,
    private val selectionMode: SelectionMode,
) : Connection {
    private val groupID = FilterGroupID(attribute.raw, FilterOperator.Or)
    internal var facets: List<Facet> = emptyList()
        private set
    internal var view: FacetListState? = null

    private val onResponse: (ResponseSearch?) -> Unit = { response ->
        facets = (response?.disjunctiveFacetsOrNull?.get(attribute) ?: response?.facetsOrNull?.get(attribute)).orEmpty()
        show()
    }
    private val onFilters: (Any) -> Unit = { show() }

    private val connection = ConnectionImpl(
        onConnect = {
            searcher.query.facets = searcher.query.facets.orEmpty() + attribute
            searcher.response.subscribePast(onResponse)
            filterState.filters.subscribe(onFilters)
        },
        onDisconnect = {
            searcher.response.unsubscribe(onResponse)
            filterState.filters.unsubscribe(onFilters)
        },
    )

    override val isConnected get() = connection.isConnected
    override fun connect() = connection.connect()
    override fun disconnect() = connection.disconnect()

    internal fun select(facet: Facet) =
        filterState.toggle(groupID, Filter.Facet(attribute, facet.value), selectionMode == SelectionMode.Single)

    internal fun show() {
        val selected = filterState.filters.value[groupID].orEmpty()
        view?.items = facets.map { it to (Filter.Facet(attribute, it.value) in selected) }
    }
}

fun FacetListConnector.connectView(view: FacetListState): Connection = ConnectionImpl(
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
