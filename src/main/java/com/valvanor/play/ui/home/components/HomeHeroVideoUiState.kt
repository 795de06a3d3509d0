package com.valvanor.play.ui.home.components

import com.valvanor.play.data.network.model.PlayHeroVideoItem
import com.valvanor.play.utils.State

/**
 * UI state for HomeHeroVideo component.
 *
 * Contains state information and data for the hero video component
 * including loading state and the video item to display.
 *
 * @param state Current loading state
 * @param heroVideoItem The hero video content item, if any
 */
data class HomeHeroVideoUiState(
    val state: State = State.LOADING,
    val heroVideoItem: PlayHeroVideoItem? = null
)
