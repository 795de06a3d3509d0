/*
 * Groups the collections list screen state: a refresh flag, the selected instrument family, a
 * top-collections section and a rail of all collections.
 */
package com.valvanor.play.ui.collections

import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.components.rail.RailUiState

/**
 * Every property has a default, so a no-argument instance starts not refreshing, on GUITAR.
 */
data class CollectionsListUiState(
    val isOnRefresh: Boolean = false,
    val instrumentFamily: InstrumentFamily = InstrumentFamily.GUITAR,
    val topCollections: TopCollectionsUiState = TopCollectionsUiState(),
    val allCollections: RailUiState = RailUiState()
)
