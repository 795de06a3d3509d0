/*
 * Holds the filters the picker edits and whether it uses the reduced search layout.
 */
package com.valvanor.play.ui.songs.songsfilteroptions

import com.valvanor.play.domain.model.CourseFilterOptions

data class SongsFilterOptionsUiState(
    val filters: CourseFilterOptions = CourseFilterOptions(),
    val isSearchFilterOptions: Boolean = false
)
