/*
 * Holds what the search detail screen renders: a flow of paged search hits, filter list states for
 * level and style facets, and the selected instrument.
 */
package com.valvanor.play.ui.search.details

import androidx.paging.PagingData

import com.algolia.instantsearch.compose.filter.list.FilterListState
import com.algolia.search.model.filter.Filter
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.ui.search.domain.SearchItemHit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SearchDetailScreenState(
    var items: Flow<PagingData<SearchItemHit>> = flowOf(PagingData.empty()),
    val levelListState: FilterListState<Filter.Facet> = FilterListState(),
    val styleListState: FilterListState<Filter.Facet> = FilterListState(),
    val instrument: Instrument = Instrument.ELECTRIC_GUITAR,
)
