/*
 * Gives every index a null content type, but still reads items[index], so out-of-range indexes
 * throw.
 */
package com.valvanor.play.ui.course

import com.valvanor.play.ui.course.domain.LessonItemState

private class CourseViewHandheldContentType(
    private val items: List<LessonItemState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
