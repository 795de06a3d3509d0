package com.valvanor.play.ui.course

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valvanor.play.ui.course.domain.CourseState

/**
 * The activity count is the activities list size, so an empty list shows zero.
 */
private class CourseViewHandheldCourseInfo(
    private val state: CourseState
) {
    @Composable
    operator fun LazyItemScope.invoke() = CourseInfoMobile(
        title = state.title,
        courseType = state.type,
        progress = state.percentComplete,
        desc = state.description,
        live = state.feedbackMode,
        activityCount = state.activities.size,
        loading = state.loading
    )
}
