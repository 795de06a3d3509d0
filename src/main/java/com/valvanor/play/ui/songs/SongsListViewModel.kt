/*
 * Holds the Compose state for the songs list screen and fills it from two repositories.
 * setInstrument either starts watching the user's current instrument in the play repository or,
 * when given a family, rebuilds the browse-genre rail from local style tables and loads the four
 * song and artist rails from the song repository. Each new fetch replaces the one running fetch
 * job. The loaded lists are kept in fields, so lookups by id or genre title read what the rails
 * show. Swipe refresh and retry reset the four rails before fetching again.
 */
package com.valvanor.play.ui.songs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.ArtistAPI
import com.valvanor.play.data.network.model.SongsCourseAPI
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.SongRepository
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.domain.model.getInstrumentFamily
import com.valvanor.play.ui.components.bubblerail.BubbleRailType
import com.valvanor.play.ui.components.bubblerail.BubbleRailUiState
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.ui.home.toRailItemUiModel
import com.valvanor.play.utils.CourseViewActionOrigin
import com.valvanor.play.utils.PathStyle
import com.valvanor.play.utils.State
import com.valvanor.play.utils.availableInstruments
import com.valvanor.play.utils.availableStyles
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class SongsListViewModel @Inject constructor(
    private val playRepository: PlayRepository,
    private val songRepository: SongRepository,
) : ViewModel() {
    /**
     * Assigned in init before anything reads uiState. Every update replaces the whole
     * SongsListUiState through setUiState, built with copy from the current value.
     */
    private lateinit var uiStateHolder: MutableState<SongsListUiState>
    private fun setUiState(newState: SongsListUiState) {
        uiStateHolder.value = newState
    }

    val uiState: SongsListUiState
        get() = uiStateHolder.value

    /**
     * Starts as GUITAR. fetchSongs and fetchStylesByInstrument both read it, so setInstrument
     * assigns it before calling them.
     */
    private var instrumentFamily = InstrumentFamily.GUITAR
    /**
     * Set when setInstrument gets a family different from the current one, which forces fetchSongs
     * to reload even if the rails already have items. Cleared once a fetch returns a non-null
     * result.
     */
    private var refreshRails: Boolean = false
    /**
     * Kept so that repeated null calls to setInstrument reuse one running collector instead of
     * starting another.
     */
    private var jobInstrument: Job? = null
    private var fetchSongsJob: Job? = null

    /**
     * Last loaded lists, used by getSongById to resolve clicks without another request. They are
     * replaced only when a fetch finds a songs list.
     */
    private var trendingSongs = emptyList<SongsCourseAPI>()
    private var justAddedSongs = emptyList<SongsCourseAPI>()
    private var featuredSongs = emptyList<SongsCourseAPI>()
    private var featuredArtists = emptyList<ArtistAPI>()
    /**
     * Cleared and refilled on every setInstrument with a family, so getGenreName only matches
     * styles of the current instrument.
     */
    private val styles: MutableList<PathStyle> = ArrayList()

    init {
        uiStateHolder = mutableStateOf(SongsListUiState())

    }

    fun logScreenEvent() {
        Avo.songsList(
            pageAndScreenProperties = getPageAndScreenProperties("Songs List"),
            fcAuthedProperties = fcAuthedProperties,
            customDestinationPageName_ = "Songs List"
        )
    }

    private fun observeUserInstrumentChange() {
        if (jobInstrument?.isActive == true) return
        jobInstrument = viewModelScope.launch {
            // collectLatest drops handling of an older value when a new instrument arrives. Each
            // value is mapped to a family and passed back into setInstrument.
            playRepository.getCurrentInstrument().collectLatest { currentInstrument ->
                setInstrument(getInstrumentFamily(currentInstrument))
            }
        }
    }

    fun setInstrument(instrument: InstrumentFamily?) {
        if (instrument == null) {
            observeUserInstrumentChange()
        } else {
            // Compare before assigning. Switching from GUITAR to BASS sets this true, so the rails
            // reload. Selecting GUITAR again sets it false, and fetchSongs then reloads only if
            // the trending rail is empty.
            refreshRails = instrumentFamily != instrument
            instrumentFamily = instrument
            setUiState(uiState.copy(instrumentFamily = instrumentFamily))
            // Clearing first stops fetchStylesByInstrument from appending the new instrument's
            // styles to the old ones.
            styles.clear()
            fetchStylesByInstrument()
            fetchSongs()
        }
    }

    private fun fetchSongs() {
        // Fetches only when the trending rail has no items or the instrument changed; otherwise
        // the existing rails stay.
        if (uiState.trendingSongsRailUiState.items.isEmpty() || refreshRails) {
            // Cancelling the previous job keeps one fetch in flight, so a slower response for an
            // earlier instrument cannot overwrite a newer one.
            fetchSongsJob?.cancel()
            fetchSongsJob = viewModelScope.launch {
                val allSongsLists = songRepository.getAllSongsLists(instrumentFamily.value)

                if (allSongsLists != null) {
                    refreshRails = false

                    // Any family other than BASS or UKULELE reads the guitar lists.
                    val currentInstrument = when (instrumentFamily) {
                        InstrumentFamily.BASS -> allSongsLists.bass
                        InstrumentFamily.UKULELE -> allSongsLists.ukulele
                        else -> allSongsLists.guitar
                    }

                    // Only the first entry of the instrument's list is used. A missing or empty
                    // list leads to the error state.
                    val songsList = currentInstrument?.firstOrNull()
                    if (songsList != null) {
                        trendingSongs = songsList.trendingSongsCourses
                        justAddedSongs = songsList.justAddedSongsCourses
                        featuredSongs = songsList.featuredSongsCourses
                        featuredArtists = songsList.featuredArtists
                        // Each rail is marked ERROR only when its own list is empty, so one empty
                        // rail leaves the others showing. The just-added rail gets no title.
                        setUiState(
                            uiState.copy(
                                trendingSongsRailUiState = RailUiState(
                                    state = if (trendingSongs.isEmpty()) State.ERROR else State.SUCCESS,
                                    title = songsList.trendingSongsTitle,
                                    items = trendingSongs.map { it.toRailItemUiModel(RailType.SONGS_TRENDING) },
                                ),
                                justAddedSongsRailUiState = RailUiState(
                                    state = if (justAddedSongs.isEmpty()) State.ERROR else State.SUCCESS,
                                    items = justAddedSongs.map { it.toRailItemUiModel(RailType.SONGS_JUST_ADDED) },
                                ),
                                featuredSongsRailUiState = RailUiState(
                                    state = if (featuredSongs.isEmpty()) State.ERROR else State.SUCCESS,
                                    title = songsList.featuredSongsTitle,
                                    items = featuredSongs.map { it.toRailItemUiModel(RailType.SONGS_FEATURED) },
                                ),
                                featuredArtistsRailUiState = BubbleRailUiState(
                                    state = if (featuredArtists.isEmpty()) State.ERROR else State.SUCCESS,
                                    title = songsList.featuredArtistsTitle,
                                    items = featuredArtists.map { it.toBubbleRailItemUiModel(BubbleRailType.SONGS_FEATURED_ARTISTS) },
                                ),
                                isRefreshing = false,
                            )
                        )
                    } else {
                        setErrorState()
                    }
                } else {
                    // A cancelled fetch was superseded by a newer one, so no error is shown
                    if (!isActive) return@launch
                    setErrorState()
                }
            }
        }
    }

    /**
     * Marks all four song and artist rails as failed and ends any refresh. The browse-genre rail
     * is left unchanged.
     */
    private fun setErrorState() {
        setUiState(
            uiState.copy(
                trendingSongsRailUiState = RailUiState(state = State.ERROR),
                justAddedSongsRailUiState = RailUiState(state = State.ERROR),
                featuredSongsRailUiState = RailUiState(state = State.ERROR),
                featuredArtistsRailUiState = BubbleRailUiState(state = State.ERROR),
                isRefreshing = false,
            )
        )
    }

    private fun fetchStylesByInstrument() {
        // Guitar styles are looked up under the electric guitar key, and other families use their
        // own value. The same key then selects each style's thumbnail.
        val instrumentValue = if (InstrumentFamily.GUITAR.value == instrumentFamily.value) {
            Instrument.ELECTRIC_GUITAR.value
        } else {
            instrumentFamily.value
        }
        val instrument = availableInstruments[instrumentValue]
        // Style keys missing from availableStyles are skipped. An unknown instrument adds no
        // styles, which gives an empty genre rail that is still marked SUCCESS.
        instrument?.styles?.forEach { style -> availableStyles[style]?.let { styles.add(it) } }
        val items = styles.map { it.toBubbleRailItemUiModel(BubbleRailType.SONGS_BROWSE_GENRE, instrumentValue) }
        setUiState(
            uiState.copy(
                browseGenreRailUiState = BubbleRailUiState(
                    state = State.SUCCESS,
                    items = items,
                ),
            )
        )
    }

    fun onSwipeRefresh() {
        // Ignored while a refresh or fetch is already running, so repeated pulls cannot stack
        // jobs.
        if (uiState.isRefreshing || fetchSongsJob?.isActive == true) return
        // Emptying the trending rail's items lets fetchSongs pass its guard and reload for the
        // same instrument.
        setUiState(
            uiState.copy(
                featuredArtistsRailUiState = BubbleRailUiState(),
                trendingSongsRailUiState = RailUiState(),
                justAddedSongsRailUiState = RailUiState(),
                featuredSongsRailUiState = RailUiState(),
                isRefreshing = true,
            )
        )
        fetchSongs()
    }

    /**
     * Unlike onSwipeRefresh, it neither checks for a running fetch nor sets isRefreshing. Any
     * fetch in flight is cancelled and replaced.
     */
    fun onRetry() {
        setUiState(
            uiState.copy(
                featuredArtistsRailUiState = BubbleRailUiState(),
                trendingSongsRailUiState = RailUiState(),
                justAddedSongsRailUiState = RailUiState(),
                featuredSongsRailUiState = RailUiState(),
            )
        )
        fetchSongs()
    }

    fun getInstrumentFamily() = instrumentFamily.value

    /**
     * Searches only the list that matches the origin rail. Other origins and unknown ids give
     * null.
     */
    fun getSongById(origin: CourseViewActionOrigin, id: String): SongsCourseAPI? = when (origin) {
        CourseViewActionOrigin.TRENDING_SONGS -> trendingSongs.firstOrNull { it.id == id }
        CourseViewActionOrigin.JUST_ADDED_SONGS -> justAddedSongs.firstOrNull { it.id == id }
        CourseViewActionOrigin.FEATURED_SONGS -> featuredSongs.firstOrNull { it.id == id }
        else -> null
    }

    /**
     * Maps a genre title shown in the browse-genre rail back to its style name, searching only the
     * current instrument's styles.
     */
    fun getGenreName(displayName: String) = styles.firstOrNull { it.title == displayName }?.name ?: ""
}
