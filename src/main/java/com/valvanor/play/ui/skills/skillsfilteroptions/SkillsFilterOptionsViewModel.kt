/*
 * Keeps the filter picker's state in Compose mutable state, so composables that read getUiState()
 * recompose whenever a new state is set. setFilters replaces the whole filter set, updateFilter
 * changes a single field based on a clicked option label, and logScreenEvent reports the screen to
 * analytics through Avo. Each change builds a new state by copying rather than mutating.
 */
package com.valvanor.play.ui.skills.skillsfilteroptions

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.valvanor.play.data.Avo
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.ui.components.filteroption.FilterType
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

@HiltViewModel
class SkillsFilterOptionsViewModel
    @Inject
    constructor() : ViewModel() {
        // Reads of this holder during composition are tracked, and all writes go through
        // setUiState.
        private val uiStateHolder = mutableStateOf(SkillsFilterOptionsUiState())

        private fun setUiState(uiState: SkillsFilterOptionsUiState) {
            uiStateHolder.value = uiState
        }

        fun getUiState(): SkillsFilterOptionsUiState = uiStateHolder.value

        fun logScreenEvent() {
            val fcAuthedProperties = getFcAuthedProperties()
            // The screen name is sent twice: inside the page and screen properties and again as
            // the last argument.
            Avo.skillsListFilterPicker(getPageAndScreenProperties("Skills List Filter Picker"), fcAuthedProperties, "Skills List Filter Picker")
        }

        fun setFilters(filterOptions: CourseFilterOptions) {
            setUiState(getUiState().copy(filters = filterOptions))
        }

        fun updateFilter(
            filterType: FilterType,
            text: String,
        ) {
            // Read once so the copy below changes one field and keeps the rest; for example,
            // picking a category leaves sort as it was. Filter types other than sort and category
            // leave the state untouched.
            val filters = getUiState().filters
            when (filterType) {
                FilterType.SORT_BY -> {
                    // Only the label "Newest First" maps to "newest"; any other label sets sort to
                    // null.
                    val sortedBy =
                        when (text) {
                            "Newest First" -> "newest"
                            else -> null
                        }
                    setUiState(
                        uiState =
                            getUiState().copy(
                                filters =
                                    filters.copy(
                                        sort = sortedBy,
                                    ),
                            ),
                    )
                }

                // Categories are stored lowercased with the root locale, for example "Blues"
                // becomes "blues".
                FilterType.CATEGORY ->
                    setUiState(
                        uiState =
                            getUiState().copy(
                                filters =
                                    filters.copy(
                                        category = text.lowercase(Locale.ROOT),
                                    ),
                            ),
                    )

                else -> {}
            }
        }
    }
