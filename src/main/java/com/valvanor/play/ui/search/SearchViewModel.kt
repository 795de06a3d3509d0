/*
 * Runs a search screen on an Algolia HitsSearcher. Connectors for the search box and three
 * multi-select facet lists share one FilterState, and each connector is wired to a Compose state
 * object held in SearchState. A single-select facet filter list over the instrument attribute uses
 * the same FilterState. The init block connects the views, turns each response's hits into
 * SearchItemHit, and seeds the query from the saved "initialQuery" argument. The current
 * instrument family is loaded asynchronously; once the first non-empty search finishes, that
 * family's facets are preselected, and onInstrumentChanged handles later switches.
 */
package com.valvanor.play.ui.search

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.algolia.instantsearch.compose.filter.facet.FacetListState
import com.algolia.instantsearch.compose.filter.list.FilterListState
import com.algolia.instantsearch.compose.hits.HitsState
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.hits.connectHitsView
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.facet.FacetListConnector
import com.algolia.instantsearch.filter.facet.connectView
import com.algolia.instantsearch.filter.list.FilterListConnector
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.helper.deserialize
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.valvanor.play.data.network.model.SearchHitAPI
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.domain.model.getInstrumentFamily
import com.valvanor.play.ui.search.domain.SearchItemHit
import com.valvanor.play.ui.search.domain.SearchState
import com.valvanor.play.ui.search.domain.filterFor
import com.valvanor.play.ui.search.domain.toSearchHit
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class SearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("searcherWithQuery") private val searcher: HitsSearcher,
    private val playRepository: PlayRepository,
) : ViewModel() {
    private companion object {
        const val ATTRIBUTE_INSTRUMENT = "instrument"
        const val ATTRIBUTE_OBJECT_TYPE = "objectType"
        const val ATTRIBUTE_TYPE = "type"
    }

    private val searchBoxConnector: SearchBoxConnector<ResponseSearch> = SearchBoxConnector(searcher)
    private val hitsState: HitsState<SearchItemHit> = HitsState()

    /**
     * Set to false inside the isLoading callback, so the automatic instrument preselection happens
     * at most once per ViewModel.
     */
    private var isFirstSearch: Boolean = true

    /**
     * Shared by every facet connector and connected to the searcher in init, so any facet
     * selection becomes a filter on the next query.
     */
    val filterState: FilterState = FilterState()

    /**
     * Its items are the ones selectInstrumentFor matches by text and toggles when the instrument
     * family changes.
     */
    private val facetListConnector: FacetListConnector =
        FacetListConnector(
            searcher,
            filterState,
            Attribute(ATTRIBUTE_INSTRUMENT),
            SelectionMode.Multiple,
        )
    private val typeListConnector: FacetListConnector =
        FacetListConnector(searcher, filterState, Attribute(ATTRIBUTE_TYPE), SelectionMode.Multiple)
    private val objectTypeListConnector: FacetListConnector =
        FacetListConnector(searcher, filterState, Attribute(ATTRIBUTE_OBJECT_TYPE), SelectionMode.Multiple)

    val instrument = Attribute(ATTRIBUTE_INSTRUMENT)
    /**
     * Puts the filters of filterListConnector into an AND group on the instrument attribute inside
     * filterState.
     */
    val groupColor = groupAnd(instrument)
    // region Filters
    val facetFilters = listOf(
        Filter.Facet(instrument, "bass"),
        Filter.Facet(instrument, "green"),
        Filter.Facet(instrument, "blue"),
        Filter.Facet(instrument, "yellow"),
        Filter.Facet(instrument, "black"),
    )

    val filterListState = FilterListState<Filter.Facet>()
    val filterListConnector = FilterListConnector.Facet(
        facetFilters,
        filterState,
        SelectionMode.Single,
        groupColor,
    )
    // endregion

    private val connections: ConnectionHandler = ConnectionHandler(
        searchBoxConnector,
        facetListConnector,
        typeListConnector,
        objectTypeListConnector,
    )

    /**
     * Held in Compose snapshot state, so replacing it through copy recomposes readers; the private
     * setter keeps every replacement inside this class.
     */
    internal var state: SearchState by mutableStateOf(
        SearchState(
            searchBoxState = SearchBoxState(),
            hitsState = HitsState(),
            facetList = FacetListState(),
            typeList = FacetListState(),
            objectTypeList = FacetListState(),
        ),
    )
        private set

    /**
     * Recomputed from state, returning only hits of type "song" that fit the current instrument
     * family.
     */
    val songs: State<List<SearchItemHit>> = derivedStateOf {
        state.hitsState.hits.filterFor(
            type = "song",
            instrument = state.instrumentFamily,
        )
    }

    init {
        // Launched before the wiring but finishes later, so instrumentFamily may still be its
        // default when the first results arrive.
        fetchCurrentInstrument()
        connections += searchBoxConnector.connectView(state.searchBoxState)
        // Raw hits are deserialized with the SearchHitAPI serializer and then mapped one by one to
        // SearchItemHit.
        connections +=
            searcher.connectHitsView(state.hitsState) { response ->
                response.hits.deserialize(SearchHitAPI.serializer()).map { it.toSearchHit() }
            }

        connections += searcher.connectFilterState(filterState)
        connections += facetListConnector.connectView(state.facetList)
        connections += typeListConnector.connectView(state.typeList)
        connections += objectTypeListConnector.connectView(state.objectTypeList)
        // After the first completed search with hits, preselect the facets of the current instrument family once.
        searcher.isLoading.subscribe {
            // Waits for loading to end with at least one hit; an empty first result leaves the
            // subscription active for a later search.
            if (!it && isFirstSearch && state.hitsState.hits.isNotEmpty()) {
                isFirstSearch = false
                selectInstrumentFor(state.facetList, state.instrumentFamily)
                // Removes every isLoading subscriber, not only this one, so the block cannot run
                // twice.
                searcher.isLoading.unsubscribeAll()
            }
        }
        // A missing argument becomes an empty string, which sets the text without submitting; any
        // non-empty value is submitted at once.
        val initialQuery = savedStateHandle.get<String?>("initialQuery").orEmpty()
        state.searchBoxState.setText(initialQuery, initialQuery.isNotEmpty())
    }

    override fun onCleared() {
        super.onCleared()
        // Drops all view and filter links before cancelling the searcher's pending work.
        connections.disconnect()
        searcher.cancel()
    }

    internal fun onInstrumentChanged(selected: InstrumentFamily) {
        // Runs before state is replaced, because selectInstrumentFor reads state.instrumentFamily
        // as the old family to toggle off.
        selectInstrumentFor(state.facetList, selected)
        state = state.copy(instrumentFamily = selected)
    }

    private fun selectInstrumentFor(
        facetList: FacetListState,
        selected: InstrumentFamily,
    ) {
        // Toggle off the facets of the previously selected family.
        if (selected != state.instrumentFamily) {
            // Matches by a case-insensitive substring of the old family's value, so every facet
            // containing that text has its selection toggled.
            state
                .facetList
                .items
                .filter { it.first.value.contains(state.instrumentFamily.value, true) }
                .forEach { state.facetList.onSelection?.invoke(it.first) }
        }

        // Exhaustive over the three families; for example BASS toggles every facet whose value
        // contains "bass" in any case, so "Bass Guitar" would also match GUITAR. Items are read
        // from the facetList argument but toggled through state.facetList; both callers pass the
        // same object.
        when (selected) {
            InstrumentFamily.GUITAR -> facetList.items.filter { it.first.value.contains("guitar", true) }
            InstrumentFamily.BASS -> facetList.items.filter { it.first.value.contains("bass", true) }
            InstrumentFamily.UKULELE -> facetList.items.filter { it.first.value.contains("ukulele", true) }
        }.forEach { state.facetList.onSelection?.invoke(it.first) }
    }

    private fun fetchCurrentInstrument() {
        viewModelScope.launch {
            // first() reads only the current stored instrument and stops collecting, so later
            // changes in the repository are not observed here.
            val instrument = playRepository.getCurrentInstrument().first()
            state = state.copy(
                instrumentFamily = getInstrumentFamily(instrument),
            )
        }
    }
}
