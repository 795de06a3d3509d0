/*
 * Immutable state for the path-change screen; the defaults describe an electric instrument, no
 * current path, and nothing loading or changed.
 */
package com.valvanor.play.ui.mypath.changepath.domain

import com.valvanor.play.domain.model.PathInstrument

data class ChangePathUiState(
    val pathInstrument: PathInstrument = PathInstrument.ELECTRIC,
    val currentPathId: String = "",
    val loading: Boolean = false,
    val hideSaveAction: Boolean = false,
    val pathChanged: Boolean = false
)
