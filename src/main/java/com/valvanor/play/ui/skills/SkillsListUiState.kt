/*
 * Holds an immutable snapshot of the skills screen: the selected instrument, one state per rail,
 * and the refresh flag. Updates replace the whole object with a copy.
 */
package com.valvanor.play.ui.skills

import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.components.bubblerail.BubbleRailUiState
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State

data class SkillsListUiState(
    val instrumentFamily: InstrumentFamily? = null,
    val chordsRailUiState: RailUiState = RailUiState(),
    val techniquesRailUiState: RailUiState = RailUiState(),
    val exercisesRailUiState: RailUiState = RailUiState(),
    val browseLessonsRailUiState: BubbleRailUiState = BubbleRailUiState(),
    val skillsCoursesRailUiState: RailUiState = RailUiState(),
    val isRefreshing: Boolean = false,
) {
    /**
     * Computed in the constructor, so every copy recomputes it. It is true only when all four card
     * rails are ERROR; the browse-lessons bubble rail is ignored, and three errors plus one loaded
     * rail give false.
     */
    val isTotalError: Boolean =
        chordsRailUiState.state == State.ERROR &&
        techniquesRailUiState.state == State.ERROR &&
        exercisesRailUiState.state == State.ERROR && skillsCoursesRailUiState.state == State.ERROR
}
