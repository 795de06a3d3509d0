/*
 * A second (Int) -> Unit callback that ignores the index entirely.
 */
package com.valvanor.play.ui.course

private object CourseViewHandheldIntNoOp2 : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
