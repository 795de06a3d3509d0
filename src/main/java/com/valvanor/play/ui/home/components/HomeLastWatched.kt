package com.valvanor.play.ui.home.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valvanor.play.R
import com.valvanor.play.utils.State

/**
 * HomeLastWatched component displays the user's most recently viewed content.
 *
 * This composable shows a card with the last watched content, including
 * thumbnail, title, and an icon that depends on whether practice mode is on.
 *
 * @param modifier Modifier to be applied to the component
 * @param uiState UI state containing last watched content information
 * @param onLastWatchedViewClick Callback when the last watched content is clicked
 */
@Composable
fun HomeLastWatched(
    modifier: Modifier = Modifier,
    uiState: HomeLastWatchedUiState,
    onLastWatchedViewClick: (id: String, isLesson: Boolean) -> Unit
) {
    val isLoading = uiState.state == State.LOADING

    // The header stays blank while loading, and the label is shown only after that.
    val headerText = if (isLoading) "" else stringResource(R.string.home_last_watched)
    // A missing title is shown as empty text.
    val contentText = uiState.contentTitle ?: ""
    val thumbnailUrl: String? = uiState.thumbnail

    val iconResId = if (uiState.isPracticeMode) {
        R.drawable.home_last_watched_practice_mode
    } else R.drawable.home_last_watched_new_user

    // Falls back to the lesson ID when there is no course ID
    val onClickHeader = remember(isLoading, uiState, onLastWatchedViewClick) {
        {
            // Taps are ignored while the state is loading.
            if (!isLoading) {
                // A null or empty course ID marks the target as a lesson, even when lessonId is
                // missing too.
                val isLesson = uiState.courseId.isNullOrEmpty()
                val id = if (isLesson) uiState.lessonId else uiState.courseId
                // The callback never fires when the chosen ID is null or empty, so a tap on a card
                // with neither ID does nothing.
                if (!id.isNullOrEmpty()) {
                    onLastWatchedViewClick(
                        id, isLesson
                    )
                }
            }
        }
    }

    HomeSmallCardView(
        modifier = modifier,
        thumbnail = thumbnailUrl,
        localThumbnail = iconResId,
        heading = headerText,
        subheading = contentText,
        isLoading = isLoading,
        onClick = onClickHeader,
    )
}

/**
 * Preview composable for HomeLastWatched in success state.
 */
@Preview(showBackground = true)
@Composable
fun HomeLastWatchedPreview() {
    HomeLastWatched(
        uiState = HomeLastWatchedUiState(
            state = State.SUCCESS,
            contentTitle = "Course 1 Lesson 1"
        ),
        onLastWatchedViewClick = { _, _ -> }
    )
}
