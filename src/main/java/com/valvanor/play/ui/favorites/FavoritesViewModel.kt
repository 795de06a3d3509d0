/*
 * Holds the favorites screen state in one StateFlow. A collector started at construction copies
 * every list the repository emits into that state, while user actions toggle the filter fields and
 * the filter drawer. loadFavorites asks the repository for a forced fetch and then clears the
 * loading flag. Removal asks the repository to unset an item and, only on success, logs an
 * analytics event built from the matching item in the current state.
 */
package com.valvanor.play.ui.favorites

import androidx.compose.material.DrawerValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.FavoriteRepository
import com.valvanor.play.ui.favorites.domain.Category
import com.valvanor.play.ui.favorites.domain.FavoriteViewState
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoritesRepository: FavoriteRepository,
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads it through the read-only view below.
     */
    private val _uiState = MutableStateFlow(FavoriteViewState())
    val uiState: StateFlow<FavoriteViewState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emitted list replaces favorites wholesale, while loading and the filter fields
            // keep their current values.
            favoritesRepository.favorites.collectLatest { data ->
                _uiState.update { it.copy(favorites = data) }
            }
        }
    }

    fun loadFavorites() {
        viewModelScope.launch {
            favoritesRepository.getFavorites(force = true)
            // Runs only after the forced load returns, and this is the only place loading is
            // changed.
            _uiState.update { it.copy(loading = false) }
        }
    }

    fun removeFavorite(id: String) {
        viewModelScope.launch {
            // Analytics runs only when unsetFavorite returns true; a false result logs nothing and
            // changes no state here.
            if (favoritesRepository.unsetFavorite(id = id)) {
                analyticsRemove(id)
            }
        }
    }

    private fun analyticsRemove(id: String) {
        // If no item with this id is in the current state, nothing is logged.
        val favItem = _uiState.value.favorites.find { it.id == id }
        favItem?.let {
            // Only the id argument that matches the item's category is filled in
            when (getCategory(it.category, subtitle = false)) {
                // Courses carry the id in the sixth argument, the same slot the else branch uses
                // for songs.
                Category.COURSE -> Avo.favoriteRemoved(
                    getFcAuthedProperties(),
                    "",
                    "",
                    null,
                    "",
                    it.id,
                    null,
                    null,
                    "",
                    null
                )

                Category.LESSON -> Avo.favoriteRemoved(
                    getFcAuthedProperties(),
                    it.id,
                    "",
                    null,
                    "",
                    "",
                    null,
                    null,
                    "",
                    null
                )

                // Practice sheets carry the id in the ninth argument, and lessons carry it in the
                // second.
                Category.PRACTICE_SHEET -> Avo.favoriteRemoved(
                    getFcAuthedProperties(),
                    "",
                    "",
                    null,
                    "",
                    "",
                    null,
                    null,
                    it.id,
                    null
                )

                else -> Avo.favoriteRemoved(
                    getFcAuthedProperties(),
                    "",
                    "",
                    null,
                    "",
                    it.id,
                    null,
                    null,
                    "",
                    null
                )
            }
        }
    }

    /**
     * Does case-insensitive substring matching in the order course, lesson, practice sheet, and
     * the first match wins, so a string containing both the course and lesson values yields
     * COURSE. An unmatched string yields SONG when subtitle is false and COURSE when it is true.
     */
    fun getCategory(category: String, subtitle: Boolean): Category {
        return when {
            category.contains(Category.COURSE.getStringValue(), true) -> Category.COURSE
            category.contains(Category.LESSON.getStringValue(), true) -> Category.LESSON
            category.contains(Category.PRACTICE_SHEET.getStringValue(), true) -> Category.PRACTICE_SHEET
            else -> if (subtitle.not()) Category.SONG else Category.COURSE
        }
    }

    fun setFilterPanelState() {
        // Any value other than Closed becomes Closed, and only the opening direction logs the
        // filter picker event.
        val newState = if (_uiState.value.filterPanelState == DrawerValue.Closed) {
            Avo.favoritesListFilterPicker(
                // Optional
                fcAuthedProperties = getFcAuthedProperties(),

                pageAndScreenProperties = getPageAndScreenProperties("Favorites List Filter Picker"),

                // Optional
                customDestinationPageName_ = "Favorites List Filter Picker"
            )
            DrawerValue.Open
        } else {
            DrawerValue.Closed
        }
        _uiState.update { it.copy(filterPanelState = newState) }
    }

    fun setCategory(category: String) {
        // Selecting the already chosen category clears it, so "X" followed by "X" leaves null.
        val newCategory = if (category == uiState.value.filterCategory) {
            null
        } else {
            category
        }
        _uiState.update { it.copy(filterCategory = newCategory) }
    }

    fun setInstrument(instrument: String) {
        // Works on a copy of the current list and toggles membership: [a, b] with b gives [a], and
        // [a, b] with c gives [a, b, c].
        val filteredInstruments = uiState.value.filterInstrument.toMutableList().apply {
            if (uiState.value.filterInstrument.contains(instrument)) {
                remove(instrument)
            } else {
                add(instrument)
            }
        }
        _uiState.update { it.copy(filterInstrument = filteredInstruments) }
    }

    fun setType(type: String) {
        // Uses the same toggle rule as the category, where repeating the current type resets it to
        // null.
        val newType = if (type == _uiState.value.filterType) {
            null
        } else {
            type
        }
        _uiState.update { it.copy(filterType = newType) }
    }

    fun setSortBy(sortBy: String) {
        // Choosing the active sort option again clears it to null.
        val newSortBy = if (sortBy == _uiState.value.filterSortBy) {
            null
        } else {
            sortBy
        }
        _uiState.update { it.copy(filterSortBy = newSortBy) }
    }

    /**
     * Only sends the screen-view event and leaves the state unchanged.
     */
    fun logScreenEvent() {
        Avo.favoritesList(
            // Optional
            fcAuthedProperties = getFcAuthedProperties(),

            pageAndScreenProperties = getPageAndScreenProperties("Favorites List"),

            // Optional
            customDestinationPageName_ = "Favorites List"
        )
    }
}
