/*
 * Holds the state for a screen of skill rails and drives their loading. An instrument family
 * arrives through setInstrument, either passed in or, when null, taken from the repository's
 * current-instrument flow. Each change rebuilds the browse-categories bubble rail from local
 * instrument data and may refetch the four skill rails from SkillRepository. Every update goes
 * through setUiState with a copy of the current Compose-observed state, so each step overwrites
 * only the fields it changes. Fetched lists are also kept in fields so that later lookups by id or
 * category title can use them.
 */
package com.valvanor.play.ui.skills

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.ChordSkillAPI
import com.valvanor.play.data.network.model.GenericSkillAPI
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.SkillRepository
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.domain.model.getInstrumentFamily
import com.valvanor.play.ui.components.bubblerail.BubbleRailType
import com.valvanor.play.ui.components.bubblerail.BubbleRailUiState
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.instrument.LessonCategory
import com.valvanor.play.utils.instrument.instrumentFamilies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class SkillsListViewModel @Inject constructor(
    private val playRepository: PlayRepository,
    private val skillRepository: SkillRepository,
) : ViewModel() {

    /**
     * At most one skills fetch runs at a time: a new fetch cancels the job stored here, and
     * onSwipeRefresh checks this job to skip while a fetch is active.
     */
    private var fetchSkillsJob: Job? = null
    /**
     * Collector of the current-instrument flow; its isActive check keeps a second collector from
     * being launched.
     */
    private var jobInstrument: Job? = null

    /**
     * Set when setInstrument receives a family different from the current one, forcing a refetch
     * even though the rails already hold items; cleared only after a usable response for that
     * family.
     */
    private var refreshRails = false

    private val uiStateHolder = mutableStateOf(SkillsListUiState())
    val uiState: SkillsListUiState
        get() = uiStateHolder.value

    private fun setUiState(uiState: SkillsListUiState) {
        uiStateHolder.value = uiState
    }

    /**
     * Starts as GUITAR, so a first setInstrument(GUITAR) leaves refreshRails false; the fetch
     * still runs then because the chord rail starts with no items.
     */
    private var instrumentFamily = InstrumentFamily.GUITAR

    private var chordLessons: List<ChordSkillAPI> = emptyList()
    private var techniquesLessons: List<GenericSkillAPI> = emptyList()
    private var exercisesLessons: List<GenericSkillAPI> = emptyList()
    private var skillsCourses: List<GenericSkillAPI> = emptyList()

    private var lessonCategories: List<LessonCategory> = emptyList()

    fun logScreenEvent() {
        Avo.skillsList(
            pageAndScreenProperties = getPageAndScreenProperties("Skills List"),
            fcAuthedProperties = getFcAuthedProperties(),
            customDestinationPageName_ = "Skills List"
        )
    }

    /**
     * collectLatest hands each emitted instrument to setInstrument. If getInstrumentFamily maps it
     * to null, setInstrument calls back here and returns at once, because this job is active.
     */
    private fun observeUserInstrumentChange() {
        if (jobInstrument?.isActive == true) return
        jobInstrument = viewModelScope.launch {
            playRepository.getCurrentInstrument().collectLatest { instrument ->
                setInstrument(getInstrumentFamily(instrument))
            }
        }
    }

    fun setInstrument(instrument: InstrumentFamily?) {
        if (instrument != null) {
            // Example: with GUITAR current, BASS gives true, so fetchSkillsLists replaces the
            // rails; GUITAR again gives false, and a fetch happens only if the chord rail is
            // empty.
            refreshRails = instrumentFamily != instrument
            instrumentFamily = instrument
            setUiState(uiState.copy(instrumentFamily = instrumentFamily))
            getLessonsCategories()
            fetchSkillsLists()
        } else observeUserInstrumentChange()
    }

    /**
     * The gate uses the chord rail alone as the sign that data is loaded. onSwipeRefresh and
     * onRetry empty that rail first so that the fetch proceeds.
     */
    private fun fetchSkillsLists() {
        if (uiState.chordsRailUiState.items.isEmpty() || refreshRails) {
            fetchSkillsJob?.cancel()
            fetchSkillsJob = viewModelScope.launch {
                // The run block ends with setUiState, which returns Unit, so the outer fallback
                // runs only when the repository returns null. That fallback sets the error state
                // unless the stored job was cancelled.
                skillRepository.getSkillsLists(instrumentFamily.value)?.run {
                    // Any family other than BASS or UKULELE reads the guitar entry. A null entry
                    // sets all rails to error and leaves refreshRails set, so the next call
                    // fetches again.
                    val skillsListApi = when (instrumentFamily) {
                        InstrumentFamily.BASS -> bass
                        InstrumentFamily.UKULELE -> ukulele
                        else -> guitar
                    } ?: run {
                        setErrorState(); return@launch
                    }

                    refreshRails = false

                    // Only chordLessons may be null here, and it falls back to an empty list.
                    chordLessons = skillsListApi.chordLessons ?: emptyList()
                    techniquesLessons = skillsListApi.techniquesLessons
                    exercisesLessons = skillsListApi.exercisesLessons
                    skillsCourses = skillsListApi.skillsCourses

                    // Each rail is judged on its own: an empty list marks just that rail ERROR,
                    // while the others can still show SUCCESS.
                    val chordsState = if (chordLessons.isEmpty()) State.ERROR else State.SUCCESS
                    val chordItems = chordLessons.map { it.toRailItemUiModel(RailType.SKILLS_CHORDS) }
                    val techniquesState = if (techniquesLessons.isEmpty()) State.ERROR else State.SUCCESS
                    val techniquesItems = techniquesLessons.map { it.toRailItemUiModel(RailType.SKILLS_TECHNIQUES) }
                    val exercisesState = if (exercisesLessons.isEmpty()) State.ERROR else State.SUCCESS
                    val exercisesItems =
                        exercisesLessons.map { it.toRailItemUiModel(RailType.SKILLS_EXERCISES) }
                    val coursesState = if (skillsCourses.isEmpty()) State.ERROR else State.SUCCESS
                    val coursesItems = skillsCourses.map { it.toRailItemUiModel(RailType.SKILLS_COURSES) }

                    setUiState(
                        uiState.copy(
                            chordsRailUiState = RailUiState(items = chordItems, state = chordsState),
                            techniquesRailUiState = RailUiState(
                                items = techniquesItems,
                                state = techniquesState
                            ),
                            exercisesRailUiState = RailUiState(
                                items = exercisesItems,
                                state = exercisesState
                            ),
                            skillsCoursesRailUiState = RailUiState(
                                items = coursesItems,
                                state = coursesState
                            ),
                            isRefreshing = false
                        )
                    )
                } ?: run { if (fetchSkillsJob?.isCancelled != true) setErrorState() }
            }
        }
    }

    /**
     * Clears the items in all four skill rails and ends refreshing; the browse rail is left
     * unchanged.
     */
    private fun setErrorState() = setUiState(
        uiState.copy(
            chordsRailUiState = RailUiState(state = State.ERROR),
            techniquesRailUiState = RailUiState(state = State.ERROR),
            exercisesRailUiState = RailUiState(state = State.ERROR),
            skillsCoursesRailUiState = RailUiState(state = State.ERROR),
            isRefreshing = false
        )
    )

    private fun getLessonsCategories() {
        // Reads local instrument data keyed by the family's value; a family with no entry leaves
        // lessonCategories and the browse rail as they were.
        instrumentFamilies[instrumentFamily.value]?.let { instrumentData ->
            lessonCategories = instrumentData.lessonCategories.values.toList()
            setUiState(
                uiState.copy(
                    browseLessonsRailUiState = BubbleRailUiState(
                        state = State.SUCCESS,
                        items = lessonCategories.map { it.toBubbleRailItemUiModel(BubbleRailType.SONGS_BROWSE_GENRE) }
                    )
                )
            )
        }
    }

    fun onSwipeRefresh() {
        // Ignores the gesture while a refresh or fetch is under way, because fetchSkillsLists
        // would otherwise cancel and restart the running job.
        if (uiState.isRefreshing || fetchSkillsJob?.isActive == true) return

        // Resetting the rails to RailUiState defaults empties the chord rail, which lets
        // fetchSkillsLists pass its gate even when refreshRails is false.
        setUiState(
            uiState.copy(
                chordsRailUiState = RailUiState(),
                techniquesRailUiState = RailUiState(),
                exercisesRailUiState = RailUiState(),
                skillsCoursesRailUiState = RailUiState(),
                isRefreshing = true
            )
        )
        fetchSkillsLists()
    }

    /**
     * Does the same reset as a swipe refresh, but without isRefreshing and without the in-progress
     * guard, so a running fetch is cancelled and started again.
     */
    fun onRetry() {
        setUiState(
            uiState.copy(
                chordsRailUiState = RailUiState(),
                techniquesRailUiState = RailUiState(),
                exercisesRailUiState = RailUiState(),
                skillsCoursesRailUiState = RailUiState()
            )
        )
        fetchSkillsLists()
    }

    fun getInstrumentFamily() = instrumentFamily.value

    fun getSkillsCourseById(id: String) = skillsCourses.firstOrNull { it.id == id }

    /**
     * Matches the title shown on a bubble; when no category matches, the result is an empty
     * string.
     */
    fun getSkillCategoryFilter(displayName: String) =
        lessonCategories.firstOrNull { it.overlayTitle == displayName }?.filter ?: ""

}
