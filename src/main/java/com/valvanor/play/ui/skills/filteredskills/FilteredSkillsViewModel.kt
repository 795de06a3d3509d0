/*
 * Pages lessons for the current filter options out of the repository and exposes them as ui state.
 * Each page is appended to one accumulated list, and the whole list is mapped to rows again.
 * setFilters and updateFilter trigger a load, onLoadMore asks for the next page, and onRetry
 * repeats the request at the current offset.
 */
package com.valvanor.play.ui.skills.filteredskills

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.ActivityRepository
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.ui.components.filteredlist.FilteredListUiState
import com.valvanor.play.utils.State
import com.valvanor.play.utils.capitalizeFirstChar
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class FilteredSkillsViewModel @Inject constructor(private val activityRepository: ActivityRepository) : ViewModel() {

    var filterOptions by mutableStateOf(CourseFilterOptions())
        private set

    var uiState by mutableStateOf(FilteredListUiState())
        private set

    /**
     * Lessons from every page loaded so far. Only updateFilter clears this list.
     */
    private val lessons = mutableListOf<Activity>()
    private var fetchLessonsJob: Job? = null
    private var perPage = 50
    private var offset = 0
    /**
     * This is not a server count. It equals lessons.size after a short page, and lessons.size + 1
     * after a full page, so onLoadMore can tell whether another page may exist.
     */
    private var totalItems = 0

    /**
     * Unlike updateFilter, this keeps the held lessons and paging counters and does not cancel a
     * running fetch.
     */
    fun setFilters(filterOptions: CourseFilterOptions) {
        this.filterOptions = filterOptions
        this.uiState = uiState.copy(filterType = filterOptions.type.capitalizeFirstChar())

        fetchLessons()
    }

    fun onLoadMore() {

        // Returns early while a fetch is still running, so the next page is not requested twice.
        val isLoading = fetchLessonsJob?.isActive == true
        if (!isLoading) {
            if (lessons.size < totalItems) {

                this.uiState = uiState.copy(state = State.LOAD_MORE)
                // The next page starts right after the held lessons. For example, 50 lessons with
                // totalItems 51 gives offset 50.
                this.offset = lessons.size

                this.fetchLessons()
            }
        }

    }

    fun onRetry() {
        uiState = uiState.copy(state = State.LOADING, isEmptyState = false)
        fetchLessons()
    }

    fun updateFilter(filterOptions: CourseFilterOptions) {
        this.filterOptions = filterOptions
        // Cancelling the pending fetch and zeroing the counters restarts paging from the first
        // page for the new filter.
        fetchLessonsJob?.cancel()
        lessons.clear()
        offset = 0
        totalItems = 0

        uiState = uiState.copy(
            filterType = filterOptions.type.capitalizeFirstChar()
        )

        fetchLessons()
    }

    private fun fetchLessons() {

        fetchLessonsJob = viewModelScope.launch {
            val result =
                activityRepository.getLessons(this@FilteredSkillsViewModel.filterOptions, offset, perPage)


            // An empty first page becomes the empty error state. An empty later page goes to the
            // else branch and ends paging.
            if (result.isEmpty() && offset == 0) {
                this@FilteredSkillsViewModel.uiState = this@FilteredSkillsViewModel.uiState.copy(state = State.ERROR, isEmptyState = true)
            } else {
                lessons.addAll(result.toList())
                val items = lessons.map { toListItemUiModel(it) }
                this@FilteredSkillsViewModel.uiState = this@FilteredSkillsViewModel.uiState.copy(state = State.SUCCESS, items = items, isEmptyState = false)

                this@FilteredSkillsViewModel.offset = this@FilteredSkillsViewModel.offset + perPage

                if (totalItems in 1..offset) {
                    this@FilteredSkillsViewModel.offset = totalItems
                }
                // A full page of 50 sets totalItems to 51, which allows another load. A following
                // page of 20 makes both lessons and totalItems 70, which stops onLoadMore.
                totalItems = if (result.size < perPage) lessons.size else lessons.size + 1
            }
        }
    }

    fun logScreenEvent() {
        val properties = getFcAuthedProperties()
        // Sends the screen event with the page and screen properties plus the authed properties.
        Avo.songsListFiltered(getPageAndScreenProperties("Skills List Filtered"), properties, "Skills List Filtered");
    }

}
