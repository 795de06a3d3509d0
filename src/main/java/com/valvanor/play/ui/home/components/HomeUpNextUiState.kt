/*
 * Holds the Up Next card data; the defaults describe a loading card with no course or practice
 * mode.
 */
package com.valvanor.play.ui.home.components

import com.valvanor.play.utils.State

data class HomeUpNextUiState(
    val state: State = State.LOADING,
    val courseId: String? = null,
    val thumbnail: String? = null,
    val subheading: String? = null,
    val pathLevel: Int? = null,
    val isPracticeMode: Boolean = false
)
