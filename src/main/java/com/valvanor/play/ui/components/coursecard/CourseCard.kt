/*
 * Chooses which course card layout to draw for a CourseCardState and forwards the three click
 * callbacks unchanged. Compact windows get a mobile card, song-style when the course is a song or
 * riff opened from my path, otherwise standard; all other window sizes get the tablet card, which
 * takes the state's fields as separate arguments.
 */
package com.valvanor.play.ui.components.coursecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.ui.components.CourseCardTablet
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.utils.WindowSize

@Composable
fun CourseCard(
    state: CourseCardState,
    fromMyPath: Boolean = false,
    onCourseClicked: () -> Unit = {},
    onMarkAsCompleteClicked: () -> Unit = {},
    onFavoriteClicked: () -> Unit = {},
    windowSize: WindowSize = WindowSize.COMPACT,
) {
    when (windowSize) {
        WindowSize.COMPACT -> {
            // Both conditions are needed: a song or riff with fromMyPath false still gets the
            // standard mobile card.
            if ((state.type == CourseType.SONG || state.type == CourseType.RIFF) &&
                fromMyPath
            ) {
                SongCourseCardMobile(
                    state = state,
                    onMarkAsCompleteClicked = onMarkAsCompleteClicked,
                    onFavoriteClicked = onFavoriteClicked,
                    onClick = onCourseClicked,
                )
            } else {
                StandardCourseCardMobile(
                    state = state,
                    onMarkAsCompleteClicked = onMarkAsCompleteClicked,
                    onFavoriteClicked = onFavoriteClicked,
                    onClick = onCourseClicked,
                )
            }
        }
        else -> {
            CourseCardTablet(
                fromMyPath = fromMyPath,
                index = state.index + 1,
                mainImage = state.mainImage,
                gradientImage = state.backgroundImage,
                feedbackModeBadge = state.feedbackMode,
                lastWatchedBadge = state.lastWatched,
                title = state.title,
                artist = state.artist,
                type = state.type,
                lessonCount = state.activityNum,
                percentComplete = state.percentComplete,
                favorite = state.favorite,
                completed = state.completed,
                loading = state.loading,
                onMarkAsCompleteClicked = onMarkAsCompleteClicked,
                onFavoriteClicked = onFavoriteClicked,
                onClick = onCourseClicked,
            )
        }
    }
}

@Composable
@Preview
fun CourseCardPreview() {
    // Previews a default CourseCardState with the default COMPACT window size.
    CourseCard(
        state = CourseCardState()
    )
}
