/*
 * An (Int) -> Unit for tablet rows that discards the index unused.
 */
package com.valvanor.play.ui.course

private object CourseViewTabletIntNoOp1 : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
