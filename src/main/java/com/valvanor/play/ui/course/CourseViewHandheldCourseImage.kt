package com.valvanor.play.ui.course

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valvanor.play.ui.course.domain.CourseState

/**
 * Maps course state onto the image header; songImage comes from state.songImage.
 */
@Composable
fun LazyItemScope.CourseHeaderTop(
    state: CourseState
) = CourseImageMobile(
        loading = state.loading,
        image = state.image,
        index = state.number,
        songImage = state.songImage
    )
