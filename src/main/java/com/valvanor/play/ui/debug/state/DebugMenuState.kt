/*
 * Debug menu state with two feature flags and a list of course cards.
 */
package com.valvanor.play.ui.debug.state

import com.valvanor.play.ui.mypath.domain.CourseCardState

data class DebugMenuState(
    val isEndToEndEnabled: Boolean = false,
    val isAvoDebuggerEnabled: Boolean = false,
    val courses: List<CourseCardState> = emptyList()
) {
    /**
     * Set at construction, so copy() with other courses recomputes it.
     */
    val shouldDisplayCourseCard = courses.isNotEmpty()
}
