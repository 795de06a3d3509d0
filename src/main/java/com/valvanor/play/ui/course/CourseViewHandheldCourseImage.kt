package com.valvanor.play.ui.course

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valvanor.play.ui.course.domain.CourseState

/**
 * Maps course state onto the image header; songCount comes from state.songImage.
 */
private class CourseViewHandheldCourseImage(
    private val state: CourseState
) {
    @Composable
    operator fun LazyItemScope.invoke() = CourseImageMobile(
        loading = state.loading,
        courseImage = state.image,
        level = state.number,
        songCount = state.songImage
    )
}
