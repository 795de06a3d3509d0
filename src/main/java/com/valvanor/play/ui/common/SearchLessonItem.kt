package com.valvanor.play.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A lesson row of the search results: the course row with no subtitle and no picks.
 */
@Composable
internal fun SearchLessonItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    image: String,
    title: String,
) {
    SearchCourseItem(
        modifier = modifier,
        onClick = onClick,
        image = image,
        title = title,
        subtitle = null,
        difficulty = null,
    )
}
