/*
 * Drives a paged search-results screen from an Algolia HitsSearcher. Navigation arguments in
 * SavedStateHandle set the instrument, category and query. The init block writes base facet
 * filters onto the searcher's query. It then wires one shared FilterState to the paginator, to two
 * single-selection filter lists (level and style) and to the searcher. The UI reads results and
 * list states from stateFlow and calls setLevelFilter or setStyleFilter, each of which changes the
 * FilterState and starts a new search; onCleared tears the connections down.
 */
package com.valvanor.play.ui.search.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingConfig
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.android.paging3.flow
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.list.FilterListConnector
import com.algolia.instantsearch.filter.list.connectView
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.dsl.facetFilters
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.valvanor.play.data.network.model.SearchHitAPI
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.getInstrument
import com.valvanor.play.ui.search.components.Categories
import com.valvanor.play.ui.search.domain.SearchItemHit
import com.valvanor.play.ui.search.domain.toSearchHit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SearchDetailScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searcher: HitsSearcher
) : ViewModel() {

    var instrument: String? = savedStateHandle["instrument"]
    /**
     * getCategory never returns null, so this starts non-null even when the argument is missing; a
     * missing or unknown int becomes "song".
     */
    var category: String? = getCategory(savedStateHandle.get<Int>("category"))
    var query: String? = savedStateHandle["query"]

    private val pagingConfig = PagingConfig(pageSize = 20)

    /**
     * Each raw hit is deserialized as SearchHitAPI and then mapped to SearchItemHit, loaded in
     * pages of 20 from pagingConfig.
     */
    private val hitsPaginator: Paginator<SearchItemHit> = Paginator(searcher, pagingConfig) { hit ->
        hit.deserialize<SearchHitAPI>(SearchHitAPI.serializer()).toSearchHit()
    }

    private val _stateFlow =
        MutableStateFlow(
            SearchDetailScreenState(
                hitsPaginator.flow,
                instrument = getInstrument(instrument ?: Instrument.ELECTRIC_GUITAR.value)
            )
        )
    val stateFlow: StateFlow<SearchDetailScreenState> = _stateFlow.asStateFlow()

    private val filterState = FilterState()
    private val level = Attribute("level")
    private val groupLevel: FilterGroupID = groupAnd(level)
    /**
     * Level facets "0" to "3" share one AND group, and single selection keeps at most one of them
     * active.
     */
    private val levelFilters =
        listOf(
            Filter.Facet(level, "0"),
            Filter.Facet(level, "1"),
            Filter.Facet(level, "2"),
            Filter.Facet(level, "3")
        )
    private val filterLevelListConnector =
        FilterListConnector.Facet(
            filters = levelFilters,
            filterState = filterState,
            selectionMode = SelectionMode.Single,
            groupID = groupLevel
        )

    private val style = Attribute("style")
    private val groupStyle: FilterGroupID = groupAnd(style)
    /**
     * This reads style through getFiltersForInstrument, so it must stay below the style
     * declaration, or style is still null when the list is built.
     */
    private val styleFilters = getFiltersForInstrument(instrument)
    private val filterStyleListConnector =
        FilterListConnector.Facet(
            filters = styleFilters,
            filterState = filterState,
            selectionMode = SelectionMode.Single,
            groupID = groupStyle
        )

    private val connections = ConnectionHandler(filterLevelListConnector, filterStyleListConnector)

    init {
        // Builds an AND group on objectType and an OR group on instrument, for example instrument
        // "acoustic-guitar" allows both guitar kinds, "bass" allows only bass, and null adds no
        // instrument facet.
        searcher.query.facetFilters {
            and {
                if (category != null) {
                    when {
                        // Only "collection" and "skill" get their own type; "skill" maps to
                        // "lesson", and "song" and "riff" both fall through to "course".
                        category?.contains("collection") == true -> {
                            facet("objectType", "collection")
                        }
                        category?.contains("skill") == true -> {
                            facet("objectType", "lesson")
                        }
                        else -> {
                            facet("objectType", "course")
                        }
                    }
                }
            }

            or {
                when {
                    instrument?.contains("guitar") == true -> {
                        facet("instrument", "electric-guitar")
                        facet("instrument", "acoustic-guitar")
                    }
                    instrument != null -> {
                        // The !! is needed because a mutable property cannot be smart-cast after
                        // the null check.
                        facet("instrument", instrument!!)
                    }
                }
            }
        }

        // All four connections must exist before setQuery below, so filter changes reach both the
        // paginator and the searcher's queries.
        connections += filterState.connectPaginator(hitsPaginator)
        connections += filterLevelListConnector.connectView(_stateFlow.value.levelListState)
        connections += filterStyleListConnector.connectView(_stateFlow.value.styleListState)
        connections += searcher.connectFilterState(filterState)

        searcher.setQuery(query)
    }

    fun getLevel() = level

    fun getStyle() = style


    fun setLevelFilter(filter: Filter.Facet) {
        // Only the exact facet level "0" is compared; any other value is forwarded unchanged.
        if (filter == Filter.Facet(level, "0")) {
            // Level "0" is selected negated.
            _stateFlow.value.levelListState.onSelection?.invoke(filter.not())
        } else {
            // Otherwise, pass the filter as is.
            _stateFlow.value.levelListState.onSelection?.invoke(filter)
        }

        // onSelection is nullable and skipped when no handler is set, but the search still runs
        // with the current FilterState.
        searcher.searchAsync()
    }

    fun setStyleFilter(filter: Filter.Facet) {
        _stateFlow.value.styleListState.onSelection?.invoke(filter)
        searcher.searchAsync()
    }

    private fun getCategory(category: Int?): String {
        return when (category) {
            Categories.SONGS.ordinal -> {
                "song"
            }

            Categories.SKILLS.ordinal -> {
                "skill"
            }

            Categories.RIFFS.ordinal -> {
                "riff"
            }

            Categories.COLLECTIONS.ordinal -> {
                "collection"
            }

            else -> {
                "song"
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Connections are dropped before the searcher is cancelled, so no connector reacts to the
        // cancelled searcher.
        connections.disconnect()
        searcher.cancel()
    }

    fun getFiltersForInstrument(instrument: String?): List<Filter.Facet> {
        return when {
            // Matching is by substring: "electric-guitar" gets six styles, any name containing
            // "bass" gets two, and anything else, null included, gets only "ukulele".
            instrument?.contains("guitar") == true -> listOf(
                Filter.Facet(style, "rock"),
                Filter.Facet(style, "blues"),
                Filter.Facet(style, "pop"),
                Filter.Facet(style, "rnbsoul"),
                Filter.Facet(style, "country"),
                Filter.Facet(style, "folk")
            )

            instrument?.contains("bass") == true -> listOf(
                Filter.Facet(style, "rock"),
                Filter.Facet(style, "funk")
            )

            else -> listOf(Filter.Facet(style, "ukulele"))
        }
    }

}
