// Stands in for InstantSearch 3's FilterState (com.algolia.instantsearch.filter.state): the selected facet filters,
// in groups (a group's filters are joined by its operator, the groups by AND); subscribers hear every change.
// The searcher reads it as an Algolia filters string through the served client's FilterGroupsConverter, and asks
// the facet counts of its OR groups with a query each that leaves that group out (disjunctive faceting).
package com.algolia.instantsearch.filter.state

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.filter.FilterGroup
import com.algolia.search.model.filter.FilterGroupsConverter
import com.algolia.search.model.search.Query

enum class FilterOperator { And, Or }

data class FilterGroupID(val name: String, val operator: FilterOperator)

fun groupAnd(attribute: Attribute): FilterGroupID = FilterGroupID(attribute.raw, FilterOperator.And)

class FilterState {
    internal val filters = SubscriptionValue<Map<FilterGroupID, Set<Filter.Facet>>>(emptyMap())

    /** Selects or deselects filter in its group; with single selection it replaces the group's filter. */
    internal fun toggle(groupID: FilterGroupID, filter: Filter.Facet, single: Boolean) {
        val group = filters.value[groupID].orEmpty()
        val next = when {
            filter in group -> group - filter
            single -> setOf(filter)
            else -> group + filter
        }
        filters.value = (filters.value - groupID).let { if (next.isEmpty()) it else it + (groupID to next) }
    }

    /**
     * For each OR group with a selection, the query that counts its attribute's facet values as if nothing of that
     * group were selected (no hits, only those counts).
     */
    internal fun disjunctiveQueries(query: Query): Map<Attribute, Query> =
        filters.value.keys.filter { it.operator == FilterOperator.Or }.associate { id ->
            Attribute(id.name) to query.copy().apply {
                filters = toSQL(without = id)
                facets = setOf(Attribute(id.name))
                hitsPerPage = 0
            }
        }

    internal fun toSQL(without: FilterGroupID? = null): String? = filters.value.filterKeys { it != without }.map { (id, set) ->
        when (id.operator) {
            FilterOperator.And -> FilterGroup.And.Facet(set, id.name)
            FilterOperator.Or -> FilterGroup.Or.Facet(set, id.name)
        }
    }.toSet<FilterGroup<*>>().takeIf { it.isNotEmpty() }?.let { FilterGroupsConverter.SQL(it) }
}
