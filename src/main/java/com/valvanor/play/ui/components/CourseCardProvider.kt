package com.valvanor.play.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CourseCardProvider : PreviewParameterProvider<CourseCardState> {

    /**
     * Three preview states with titles of differing length; only the third sets imageUrl.
     */
    override val values: Sequence<CourseCardState> = listOf(
        CourseCardState(id = 1, title = "Test Lesson Course"),
        CourseCardState(id = 2, title = "The Importance of Strumming Right"),
        CourseCardState(id = 3, imageUrl = "www", title = "Test Song Course"),
    ).asSequence()
}
