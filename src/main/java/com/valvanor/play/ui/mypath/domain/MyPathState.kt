/*
 * Describes what a path screen shows: it is loading, it has failed, or it has loaded with the
 * path's details and progress.
 */
package com.valvanor.play.ui.mypath.domain

import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.Style

sealed class MyPathState {

    object Loading : MyPathState()
    object Error : MyPathState()

    /**
     * Every field has a default, so a Success can be built from partial data; loading defaults to
     * true, so a default-built Success still reports loading.
     */
    data class Success(
        val title: String? = null,
        val pathId: String = "",
        val progress: Float = 0f,
        val style: Style = Style.ROCK,
        val instrument: Instrument = Instrument.ELECTRIC_GUITAR,
        val level: Int? = null,
        val numOfLevels: Int = 1,
        val loading: Boolean = true,
    ) : MyPathState()
}
