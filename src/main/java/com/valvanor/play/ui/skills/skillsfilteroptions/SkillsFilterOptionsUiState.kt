/*
 * Holds the screen's course filter options, defaulting to CourseFilterOptions().
 */
package com.valvanor.play.ui.skills.skillsfilteroptions

import com.valvanor.play.domain.model.CourseFilterOptions

data class SkillsFilterOptionsUiState(
    val filters: CourseFilterOptions = CourseFilterOptions(),
)
