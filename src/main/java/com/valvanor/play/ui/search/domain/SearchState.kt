package com.valvanor.play.ui.search.domain

import com.algolia.instantsearch.compose.filter.facet.FacetListState
import com.algolia.instantsearch.compose.hits.HitsState
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.common.CommonUIState
import com.valvanor.play.ui.common.NetworkStatus

/**
 * Data Class represents the view state of the search screen
 */
data class SearchState(
    override val status: NetworkStatus = NetworkStatus.DONE,
    val searchBoxState: SearchBoxState,
    val hitsState: HitsState<SearchItemHit>,
    val facetList: FacetListState,
    val typeList: FacetListState,
    val objectTypeList: FacetListState,
    val instrumentFamily: InstrumentFamily = InstrumentFamily.GUITAR,
) : CommonUIState
