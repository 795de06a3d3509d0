/*
 * Builds the course header's info block by passing CourseState fields to CourseInfoMobile;
 * lessonsNum is the size of state.activities, so an empty course shows 0.
 */
package com.valvanor.play.ui.course

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valvanor.play.ui.course.domain.CourseState

@Composable
fun LazyItemScope.CourseHeaderBottom(
    state: CourseState
) = CourseInfoMobile(
        title = state.title,
        type = state.type,
        progress = state.percentComplete,
        description = state.description,
        feedbackMode = state.feedbackMode,
        lessonsNum = state.activities.size,
        loading = state.loading
    )
