/*
 * Backs the collections list screen: it loads a rail of editorial collection groups and a paged
 * list of all collections for the current instrument family, and exposes both through one
 * StateFlow of CollectionsListUiState. The init block seeds the instrument family first. After
 * that, setInstrument, onRefresh, onRetry and onLoadMore start fetch coroutines in viewModelScope
 * that write back into that state. Paging state (offset, totalItems and the accumulated
 * collections list) is shared between those entry points, and the stored Job handles let them skip
 * or cancel overlapping loads. Analytics calls send screen and click events, with the country code
 * looked up once and then cached.
 */
package com.valvanor.play.ui.collections

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.CollectionAPI
import com.valvanor.play.data.repository.CollectionRepository
import com.valvanor.play.data.repository.LocationRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.domain.model.getInstrumentFamily
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State
import com.valvanor.play.utils.getAppVersion
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Hilt supplies the Application, used here only for plural string resources, and the three
 * repositories.
 */
@HiltViewModel
class CollectionsListViewModel
@Inject
constructor(
    application: Application,
    private val playRepository: PlayRepository,
    private val collectionRepository: CollectionRepository,
    private val locationRepository: LocationRepository,
) : AndroidViewModel(application) {

    // Position of the next page to request; reset to START_OFFSET whenever the list is rebuilt.
    private var offset = START_OFFSET
    // Total reported by the last successful page; it stays 0 until one arrives, which keeps
    // onLoadMore from doing anything before the first page.
    private var totalItems = 0
    // Kept so onRefresh can tell whether the editorial load is still running.
    private var topCollectionsJob: Job? = null
    // Checked by onRefresh and onLoadMore to avoid overlapping page requests, and cancelled by
    // setInstrument.
    private var allCollectionsJob: Job? = null
    // Cached country code for click events; empty until a lookup in logCollectionClick has stored
    // a value.
    var countryCode = ""

    // Every collection loaded so far across pages; each new page is appended and the whole list is
    // remapped into the rail.
    private val collections: MutableList<CollectionAPI> = mutableListOf()

    private val _uiState =
        MutableStateFlow(
            CollectionsListUiState(),
        )
    var uiState: StateFlow<CollectionsListUiState> = _uiState.asStateFlow()

    init {
        // The current instrument is read synchronously so the first state already has it
        runBlocking {
            _uiState.update {
                it.copy(
                    instrumentFamily = getInstrumentFamily(playRepository.getCurrentInstrument().first()),
                )
            }
        }
    }

    // Switching to a non-null family cancels the paging job and clears loaded items, so pages of
    // the old family are not mixed in. A null argument keeps the current family but still reloads
    // both sections.
    fun setInstrument(instrument: InstrumentFamily?) {
        if (instrument != null) {
            _uiState.update {
                it.copy(
                    instrumentFamily = instrument,
                )
            }
            allCollectionsJob?.cancel()
            collections.clear()
            offset = START_OFFSET
        }
        fetchTopCollections()
        fetchAllCollections()
    }

    // A null result marks the top section ERROR. Otherwise each group becomes one SUCCESS rail,
    // and a group whose collections are null is shown as an empty rail. Both outcomes end any
    // pull-to-refresh.
    private fun fetchTopCollections() {
        topCollectionsJob =
            viewModelScope.launch {
                // The family is read when the coroutine runs, so it picks up whatever
                // setInstrument stored just before.
                val instrumentFamilyValue = _uiState.value.instrumentFamily.value
                collectionRepository
                    .getEditorialCollectionsList(
                        instrument = instrumentFamilyValue,
                    )?.also { editorialCollections ->
                        val topCollections =
                            editorialCollections.map {
                                RailUiState(
                                    state = State.SUCCESS,
                                    title = it.title,
                                    items =
                                        it.collections?.map { collection ->
                                            collection.toRailItemUiModel(RailType.COLLECTIONS_JUST_ADDED)
                                        } ?: listOf(),
                                )
                            }

                        _uiState.update {
                            it.copy(
                                isOnRefresh = false,
                                topCollections = TopCollectionsUiState(state = State.SUCCESS, items = topCollections),
                            )
                        }
                    } ?: run {
                    _uiState.update {
                        it.copy(
                            isOnRefresh = false,
                            topCollections = TopCollectionsUiState(state = State.ERROR),
                        )
                    }
                }
            }
    }

    // Fetches one page at the current offset and appends it to the collections already held.
    private fun fetchAllCollections() {
        allCollectionsJob =
            viewModelScope.launch {
                val instrumentFamilyValue = _uiState.value.instrumentFamily.value
                val collectionsResponse =
                    collectionRepository
                        .getAllCollectionsList(
                            instrument = instrumentFamilyValue,
                            offset = offset,
                        )

                // ERROR is shown only if nothing has been loaded yet; a failed later page leaves
                // the items already shown in place.
                if (collectionsResponse == null && collections.isEmpty()) {
                    _uiState.update {
                        it.copy(
                            isOnRefresh = false,
                            allCollections = RailUiState(state = State.ERROR),
                        )
                    }
                } else {
                    val allCollections = collectionsResponse?.items

                    // An empty or missing page changes nothing, so offset and totalItems stay as
                    // they were.
                    if (collectionsResponse != null && !allCollections.isNullOrEmpty()) {
                        collections.addAll(allCollections)
                        _uiState.update {
                            it.copy(
                                allCollections =
                                    RailUiState(
                                        state = State.SUCCESS,
                                        items =
                                            collections.map { response ->
                                                response.toRailItemUiModel(RailType.COLLECTIONS_ALL)
                                            },
                                    ),
                            )
                        }

                        // offset moves by COLLECTIONS_LIMIT per non-empty page, e.g. 0, then 20,
                        // then 40.
                        offset += COLLECTIONS_LIMIT

                        // Clamp the next offset to the known total
                        if (START_OFFSET + 1 <= totalItems && totalItems < offset) {
                            // This sets offset equal to totalItems: with totalItems 45 and offset
                            // 60, it becomes 45.
                            offset -= offset - totalItems
                        }

                        // totalItems is updated only after the clamp above, so that check compares
                        // against the total from the previous page; a missing total becomes 0.
                        totalItems = collectionsResponse.meta.total ?: 0
                    }
                }
            }
    }

    // Ignored while a refresh is running or either fetch job is active, so repeated pulls can't
    // start overlapping loads. Otherwise it drops all paging state and resets both sections before
    // reloading. isOnRefresh is cleared by fetchTopCollections on either outcome, and by
    // fetchAllCollections only on its error path.
    fun onRefresh() {
        if (_uiState.value.isOnRefresh) {
            return
        } else if (topCollectionsJob?.isActive == true) {
            return
        } else if (allCollectionsJob?.isActive == true) {
            return
        }

        collections.clear()
        offset = START_OFFSET
        totalItems = 0
        _uiState.update {
            it.copy(
                isOnRefresh = true,
                topCollections = TopCollectionsUiState(),
                allCollections = RailUiState(),
            )
        }
        fetchTopCollections()
        fetchAllCollections()
    }

    // Requests the next page only when no page load is running and fewer items are held than the
    // last reported total. For example, 40 of 45 loads more, while 45 of 45 does nothing.
    fun onLoadMore() {
        if (allCollectionsJob?.isActive == true) {
            return
        }

        if (collections.size < totalItems) {
            // LOAD_MORE keeps the current items, so the list stays visible while the next page
            // loads.
            _uiState.update {
                it.copy(
                    allCollections =
                        _uiState.value.allCollections.copy(
                            state = State.LOAD_MORE,
                        ),
                )
            }
            fetchAllCollections()
        }
    }

    // Resets both sections to their default states and reloads them. Unlike onRefresh, it keeps
    // offset, totalItems and the loaded collections, and it checks no running job.
    fun onRetry() {
        _uiState.update {
            it.copy(
                topCollections = TopCollectionsUiState(),
                allCollections = RailUiState(),
            )
        }
        fetchTopCollections()
        fetchAllCollections()
    }

    // Sends the screen view event with a fixed page name used both in the page properties and as
    // the destination name.
    fun logScreenEvent() {
        Avo
            .collectionsList(
                fcAuthedProperties = getFcAuthedProperties(),
                pageAndScreenProperties = getPageAndScreenProperties("Collections List"),
                customDestinationPageName_ = "Collections List",
            )
    }

    // The first click with no cached code looks it up on the IO dispatcher and sends the event
    // from that coroutine. Later clicks send at once with the cached value.
    fun logCollectionClick(
        collectionId: String,
        collectionName: String,
    ) {
        if (countryCode.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                countryCode = locationRepository.getCountryCode()
                postCollectionsItemClickEvent(
                    collectionId = collectionId,
                    collectionName = collectionName,
                )
            }
        } else {
            postCollectionsItemClickEvent(
                collectionId = collectionId,
                collectionName = collectionName,
            )
        }
    }

    private fun postCollectionsItemClickEvent(
        collectionId: String,
        collectionName: String,
    ) {
        Avo
            .collectionClicked(
                fcAuthedProperties = getFcAuthedProperties(),
                appVersion = getAppVersion(),
                collectionId = collectionId,
                collectionName = collectionName,
                countryCode = countryCode,
            )
    }

    // Maps an API collection to a rail card. The stats line lists only nonzero counts of skills,
    // songs and riffs, in that order, each through its plural string and separated by a bullet.
    private fun CollectionAPI.toRailItemUiModel(railType: RailType): RailItemUiModel {
        val resources = getApplication<Application>().resources
        val skillsText =
            if (stats.skills > 0) {
                resources.getQuantityString(R.plurals.skill, stats.skills, stats.skills)
            } else {
                ""
            }
        val songsText =
            if (stats.songs > 0) {
                resources.getQuantityString(R.plurals.song, stats.songs, stats.songs)
            } else {
                ""
            }
        val riffsText =
            if (stats.riffs > 0) {
                resources.getQuantityString(R.plurals.riff, stats.riffs, stats.riffs)
            } else {
                ""
            }

        val stringBuilderType = StringBuilder()
        stringBuilderType.append(skillsText)
        // A separator follows the skills text only if some text comes after it. E.g. skills 3,
        // songs 0, riffs 2 yields skills text, one separator, then riffs text; all counts zero
        // yields an empty string.
        if (skillsText.isNotEmpty() && (songsText.isNotEmpty() || riffsText.isNotEmpty())) {
            stringBuilderType.append(" \u2022 ")
        }
        stringBuilderType.append(songsText)
        if (songsText.isNotEmpty() && riffsText.isNotEmpty()) {
            stringBuilderType.append(" \u2022 ")
        }
        stringBuilderType.append(riffsText)

        return RailItemUiModel(
            railType = railType,
            id = id,
            heading = title,
            subheading = descriptionLong,
            thumbnail = thumbnailImage,
            stats = stringBuilderType.toString(),
        )
    }

    // COLLECTIONS_LIMIT is the step by which offset advances after each non-empty page.
    private companion object {
        const val START_OFFSET = 0
        const val COLLECTIONS_LIMIT = 20
    }
}
