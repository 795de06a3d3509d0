/*
 * Keeps the picker's UI state as Compose-observable state that the screen reads and only this
 * class replaces. Callers seed it with setFilters, then each tap calls updateFilter, which maps
 * the displayed label to a stored value and replaces the whole state with a copy. logScreenEvent
 * reports the screen view for analytics on its own.
 */
package com.valvanor.play.ui.songs.songsfilteroptions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.valvanor.play.data.Avo
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.ui.components.filteroption.FilterType
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SongsFilterOptionsViewModel @Inject constructor() : ViewModel() {

    fun logScreenEvent() {
        Avo.songsListFilterPicker(
            fcAuthedProperties = fcAuthedProperties,
            pageAndScreenProperties = getPageAndScreenProperties("Songs List Filter Picker"),
            customDestinationPageName_ = "Songs List Filter Picker"
        )
    }

    /**
     * Each write assigns a new immutable copy, so Compose sees the change and redraws.
     */
    var uiState by mutableStateOf(SongsFilterOptionsUiState())
        private set

    /**
     * Call before showing the screen; it overwrites any edits already made through updateFilter.
     */
    fun setFilters(filterOptions: CourseFilterOptions, isSearchFilterOptions: Boolean) {
        uiState = uiState.copy(filters = filterOptions, isSearchFilterOptions = isSearchFilterOptions)
    }

    fun updateFilter(
        filterType: FilterType,
        text: String
    ) {
        uiState = when (filterType) {
            // Lowercasing uses the root locale, so the stored value is the same in every device
            // locale.
            FilterType.INSTRUMENT -> uiState.copy(
                filters = uiState.filters.copy(
                    instrument = text.lowercase(Locale.ROOT)
                )
            )

            FilterType.DIFFICULTY_LEVEL -> uiState.copy(
                filters = uiState.filters.copy(level = text.lowercase(Locale.ROOT))
            )

            // Any label other than "Songs" is stored as "riff", e.g. "Riffs" becomes "riff".
            FilterType.COURSE_TYPE -> uiState.copy(
                filters = uiState.filters.copy(type = if (text == "Songs") "song" else "riff")
            )

            // "All" clears the style to null, "R&B/Soul" maps to "rnbsoul", and other labels are
            // lowercased, e.g. "Rock" becomes "rock".
            FilterType.STYLE -> uiState.copy(
                filters = uiState.filters.copy(
                    style = if (text == "All") null else if (text == "R&B/Soul") "rnbsoul" else text.lowercase(
                        Locale.ROOT
                    )
                )
            )

            // Only "Newest First" sets a sort; any other label clears it to null.
            FilterType.SORT_BY -> uiState.copy(
                filters = uiState.filters.copy(sort = if (text == "Newest First") "newest" else null)
            )
            else -> uiState
        }
    }
}
