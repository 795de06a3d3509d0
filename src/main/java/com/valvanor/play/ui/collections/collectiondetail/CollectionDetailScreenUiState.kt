/*
 * Immutable snapshot of the collection detail screen, holding the refresh flag, fetched
 * collection, stats text, course cards, favorites and load state.
 */
package com.valvanor.play.ui.collections.collectiondetail

import androidx.compose.runtime.mutableStateListOf
import com.valvanor.play.data.network.model.CollectionAPI
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.utils.State

data class CollectionDetailScreenUiState(
    val isOnRefresh: Boolean = false,
    val collectionDetail: CollectionAPI? = null,
    val statsString: String = "",
    val items: List<CourseCardState> = mutableStateListOf(),
    val favoritesList: List<String> = ArrayList(),
    val state: State = State.LOADING
)
