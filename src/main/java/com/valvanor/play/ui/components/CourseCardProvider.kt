/*
 * Supplies three sample CourseCardState values to Compose previews, which render one preview per
 * value. Only the third sample sets a main image.
 */
package com.valvanor.play.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CourseCardProvider : PreviewParameterProvider<CourseCardState> {

    override val values: Sequence<CourseCardState> = listOf(
        CourseCardState(index = 1, title = "Test Lesson Course"),
        CourseCardState(index = 2, title = "The Importance of Strumming Right"),
        CourseCardState(index = 3, mainImage = "www", title = "Test Song Course"),
    ).asSequence()
}
