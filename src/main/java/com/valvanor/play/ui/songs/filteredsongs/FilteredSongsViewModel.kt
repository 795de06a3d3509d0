/*
 * Loads a paged list of songs (courses) from the repository for the current filter options and
 * exposes it as Compose state for a filtered list screen. Calls to setFilters or updateFilters
 * store the filters, set the header text in uiState and start fetchCourses. fetchCourses appends
 * each returned page to courses and rebuilds the item list; updateFilters first cancels any
 * running fetch and resets paging. onLoadMore requests the next page starting from the number of
 * courses already held, and onRetry repeats the request. The fields offset, totalItems and courses
 * are shared by all of these calls and are private to the class.
 */
package com.valvanor.play.ui.songs.filteredsongs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.CourseAPI
import com.valvanor.play.data.network.model.GetCoursesResponseAPI
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.ui.components.filteredlist.FilteredListUiState
import com.valvanor.play.utils.State
import com.valvanor.play.utils.capitalizeFirstChar
import com.valvanor.play.utils.displayNameForStyle
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FilteredSongsViewModel @Inject constructor(
    private val courseRepository: CourseRepository
) : ViewModel() {

    /**
     * Holds the latest fetch so onLoadMore can skip while one is still running and updateFilters
     * can cancel it.
     */
    private var fetchCoursesJob: Job? = null

    /**
     * Start index of the next page request; updateFilters sets it back to 0.
     */
    private var offset = 0

    /**
     * Total count from the last successful response, or 0 when it gave none; onLoadMore compares
     * it with courses.size.
     */
    private var totalItems = 0

    var filterOptions: CourseFilterOptions by mutableStateOf(CourseFilterOptions())
        private set

    /**
     * Every course received since the last reset, in arrival order; both the UI items and
     * getCourseById read from it.
     */
    private var courses: MutableList<CourseAPI> = mutableListOf()

    private var perPage = 50

    var uiState: FilteredListUiState by mutableStateOf(FilteredListUiState())
        private set

    fun logScreenEvent() {
        val fcAuthedProperties = getFcAuthedProperties()
        Avo.songsListFiltered(getPageAndScreenProperties("Songs List Filtered"), fcAuthedProperties, "Songs List Filtered")
    }

    /**
     * Unlike updateFilters, this leaves courses, offset and totalItems as they are before
     * fetching.
     */
    fun setFilters(filterOptions: CourseFilterOptions) {
        this.filterOptions = filterOptions
        uiState = uiState.copy(filterType = filterOptions.type.capitalizeFirstChar(), filterStyle = filterStyleText(), isEmptyState = false)
        fetchCourses()
    }

    /**
     * Returns the capitalized style name followed by one space, or an empty string when the style
     * has no display name.
     */
    private fun filterStyleText(): String {
        val styleText = displayNameForStyle(filterOptions.style)
        return if (styleText.isNotEmpty()) "${styleText.capitalizeFirstChar()} " else ""
    }

    private fun fetchCourses() {
        fetchCoursesJob = viewModelScope.launch {
            val response: GetCoursesResponseAPI? = courseRepository.getCoursesWithFilterOptions(filterOptions, offset, perPage)

            // A null response is shown as an error, without the empty state.
            when (response) {
                null -> {
                    uiState = uiState.copy(state = State.ERROR, isEmptyState = false)
                }

                else -> {
                    when {
                        // An empty first page means nothing matches the filters and sets the empty
                        // state; an empty later page falls through and appends nothing.
                        response.items.isEmpty() && offset == 0 -> {
                            uiState = uiState.copy(state = State.ERROR, isEmptyState = true)
                        }

                        else -> {
                            // The whole list is mapped again each time, so items reflects every
                            // page loaded so far.
                            courses.addAll(response.items.toList())
                            uiState = uiState.copy(
                                state = State.SUCCESS,
                                items = courses.map { it.toListItemUiModel() },
                                isEmptyState = false
                            )

                            // A missing total becomes 0, which stops onLoadMore from requesting
                            // more pages.
                            totalItems = response.meta.total ?: 0

                            // Clamp the next offset to the known total when it would overshoot it
                            val newOffset = offset + perPage
                            // totalItems holds this response's total here. Example: total 70,
                            // offset 50, perPage 50 gives newOffset 100, clamped to 70.
                            offset = if (totalItems in 1 until newOffset) newOffset - (newOffset - totalItems) else newOffset
                        }
                    }
                }
            }
        }
    }

    fun onLoadMore() {
        // Example: with 50 courses held and a total of 70, offset becomes 50 and the next page is
        // fetched; nothing happens while a fetch is active or once all courses are loaded.
        if (fetchCoursesJob?.isActive != true) {
            if (courses.size < totalItems) {
                uiState = uiState.copy(state = State.LOAD_MORE)
                offset = courses.size
                fetchCourses()
            }
        }
    }

    /**
     * Repeats the request with the current filters and offset.
     */
    fun onRetry() {
        uiState = uiState.copy(state = State.LOADING, isEmptyState = false)
        fetchCourses()
    }

    fun getCourseById(id: String): CourseAPI? {
        return courses.find { it.id == id }
    }

    fun updateFilters(filterOptions: CourseFilterOptions) {
        // Cancels the running fetch before clearing the courses, offset and total that it writes.
        fetchCoursesJob?.cancel()
        this.filterOptions = filterOptions
        this.courses.clear()
        this.offset = 0
        this.totalItems = 0
        uiState =
            uiState.copy(filterType = filterOptions.type.capitalizeFirstChar(), filterStyle = filterStyleText(), isEmptyState = false)
        fetchCourses()
    }
}
