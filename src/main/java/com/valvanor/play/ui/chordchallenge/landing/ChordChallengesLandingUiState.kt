/*
 * Holds the landing screen's rails, which start out as an empty list.
 */
package com.valvanor.play.ui.chordchallenge.landing

import com.valvanor.play.ui.components.rail.RailUiState

data class ChordChallengesLandingUiState(
    val chordChallenges: List<RailUiState> = mutableListOf(),
)
