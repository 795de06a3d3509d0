/*
 * Maps network chord-challenge models onto the shared rail UI models. Each challenge group becomes
 * one rail, and each of its lessons becomes one rail item in the same order.
 */
@file:JvmName("ChordChallengeLandingViewModelKt")

package com.valvanor.play.ui.chordchallenge.landing

import com.valvanor.play.data.network.model.ChordChallengeLesson
import com.valvanor.play.data.network.model.ChordChallenges
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.utils.State

fun ChordChallenges.toRailUiState(): RailUiState {
    // The state is always SUCCESS; no loading or error rail ever comes from this mapping.
    return RailUiState(
        state = State.SUCCESS,
        title = title,
        items = lessons.map { it.toRailItemUiModel() },
    )
}

/**
 * Every item is tagged as a chord-challenge rail item.
 */
fun ChordChallengeLesson.toRailItemUiModel(): RailItemUiModel {
    return RailItemUiModel(
        railType = RailType.CHORD_CHALLENGES,
        id = id,
        thumbnail = image,
        heading = title,
    )
}
