/*
 * Adapts a (position, item) key function to an index-only key by looking up items[index].
 */
package com.valvanor.play.ui.course

import com.valvanor.play.ui.course.domain.LessonItemState

private class CourseViewHandheldLessonKey(
    private val key: (Int, LessonItemState) -> Any,
    private val items: List<LessonItemState>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
