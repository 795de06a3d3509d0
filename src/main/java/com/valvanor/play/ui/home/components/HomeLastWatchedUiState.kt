package com.valvanor.play.ui.home.components

import com.valvanor.play.utils.State

/**
 * UI state for HomeLastWatched component.
 *
 * Contains state information and data for the last watched content card
 * including loading state, content information, and display properties.
 *
 * @param state Current loading state
 * @param courseId ID of the watched course, if any
 * @param lessonId ID of the watched lesson, used when there is no course ID
 * @param contentTitle Title of the watched content
 * @param thumbnail Thumbnail of the content
 * @param isPracticeMode Whether the content is in practice mode
 */
data class HomeLastWatchedUiState(
    val state: State = State.LOADING,
    val courseId: String? = null,
    val lessonId: String? = null,
    val contentTitle: String? = null,
    val thumbnail: String? = null,
    val isPracticeMode: Boolean = false
)
