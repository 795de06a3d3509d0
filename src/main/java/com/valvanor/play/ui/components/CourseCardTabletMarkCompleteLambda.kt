/*
 * Wraps a mark-as-complete callback as a Function0 that forwards every call unchanged.
 */
package com.valvanor.play.ui.components

internal class CourseCardTabletMarkCompleteLambda(
    val onMarkAsCompleteClicked: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        onMarkAsCompleteClicked();
    }
}
