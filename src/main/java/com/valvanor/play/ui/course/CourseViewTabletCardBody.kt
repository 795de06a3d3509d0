/*
 * Lays out a course's tablet card from one CourseState. A header row pairs the course image with
 * its info. Once loading ends, a divider-bounded list follows with one LessonListItemTablet per
 * activity. The composable only reads the state. Favorite and completed toggles report the
 * lesson's list index, while selection goes through CourseViewTabletLessonSelection together with
 * the lesson, the state and onLessonSelected.
 */
package com.valvanor.play.ui.course

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.ui.components.LessonListItemTablet
import com.valvanor.play.ui.course.domain.CourseState
import com.valvanor.play.utils.isInLandscapeMode

@Composable
fun CourseViewTabletCardBody(
    state: CourseState,
    onLessonFavorite: (Int) -> Unit,
    onLessonCompleted: (Int) -> Unit,
    onLessonSelected: (ActivityType, Bundle) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weights split the row width left after the 32dp spacer: in landscape the image
            // gets 0.6 / (0.6 + 1) = 37.5%, in portrait 0.9 / 1.9 ≈ 47%. Height then follows from
            // width, and 16 / 9f is a Float division (about 1.78), where Int 16 / 9 would give 1.
            CourseImageTablet(
                modifier = Modifier
                    .aspectRatio(16 / 9f)
                    .weight(if (isInLandscapeMode()) 0.6f else 0.9f),
                loading = state.loading,
                index = state.number,
                image = state.image,
                songImage = state.songImage
            )

            Spacer(modifier = Modifier.width(32.dp))

            // lessonsNum counts state.activities, the same list rendered below, so the shown count
            // matches the rows.
            CourseInfoTablet(
                modifier = Modifier.weight(1f),
                title = state.title,
                description = state.description,
                feedbackBadge = state.feedbackMode,
                loading = state.loading,
                type = state.type,
                lessonsNum = state.activities.size,
                percentComplete = state.percentComplete
            )
        }

        // While loading, only the header row appears, and the dividers and lesson rows are left
        // out.
        if (state.loading.not()) {
            Spacer(modifier = Modifier.height(32.dp))

            Divider(color = Color.LightGray, thickness = 1.dp, startIndent = 0.dp)

            // index is the position in state.activities, so the third row reports 2 to
            // onLessonFavorite or onLessonCompleted, and the receiver must resolve it against the
            // same list order.
            state.activities.forEachIndexed { index, lesson ->
                LessonListItemTablet(
                    modifier = Modifier.padding(vertical = 0.dp, horizontal = 32.dp),
                    title = lesson.title,
                    activityType = lesson.activityType,
                    image = lesson.image,
                    lastWatched = lesson.lastWatched,
                    favorite = lesson.favorite,
                    completed = lesson.completed,
                    onClick = CourseViewTabletLessonSelection(
                        activity = lesson,
                        state = state,
                        onLessonSelected = onLessonSelected
                    ),
                    onFavorite = { onLessonFavorite(index) },
                    onCompleted = { onLessonCompleted(index) }
                )
            }

            // With an empty activities list, the two dividers render back to back.
            Divider(color = Color.LightGray, thickness = 1.dp, startIndent = 0.dp)
        }
    }
}
