/*
 * Renders one lesson row of the handheld course list from items[index] and turns its taps into
 * callbacks. A click picks the navigation target by activity type and packs that item's fields
 * into a Bundle for onLessonSelected. Favorite and complete taps pass back the row index rather
 * than the item.
 */
package com.valvanor.play.ui.course

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.ui.components.LessonListItemMobile
import com.valvanor.play.ui.course.domain.CourseState
import com.valvanor.play.ui.course.domain.LessonItemState

@Composable
fun LazyItemScope.CourseActivityItem(
    items: List<LessonItemState>,
    index: Int,
    onLessonSelected: (ActivityType, Bundle) -> Unit,
    onLessonFavorite: (Int) -> Unit,
    onLessonCompleted: (Int) -> Unit,
    courseState: CourseState,
) {
    // Throws if index is outside items, so the caller must pass an index from this same list.
    val item = items[index]
    // Test tags count from one, so index 0 is tagged LessonItem1.
    LessonListItemMobile(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .testTag("LessonItem${index + 1}"),
        title = item.title,
        activityType = item.activityType,
        image = item.image,
        lastWatched = item.lastWatched,
        favorite = item.favorite,
        completed = item.completed,
        onClick = {
            when (item.activityType) {
                // Lessons send only the id and the course's appleAffiliateLink, while
                // CourseViewTabletLessonSelection also adds title, instrument, type and slug for
                // lessons.
                ActivityType.LESSON -> onLessonSelected(ActivityType.LESSON, bundleOf(
                    "id" to item.id,
                    "appleAffiliateLink" to courseState.appleAffiliateLink,
                ))
                // Practice rows carry the item's own fields but no appleAffiliateLink.
                ActivityType.PRACTICE -> onLessonSelected(ActivityType.PRACTICE, bundleOf(
                    "id" to item.id,
                    "title" to item.title,
                    "instrument" to item.instrument,
                    "type" to item.lessonType,
                    "slug" to item.slug,
                ))
                // Feedback needs only the id; any other activity type makes the click do nothing.
                ActivityType.FEEDBACK -> onLessonSelected(ActivityType.FEEDBACK, bundleOf(
                    "id" to item.id,
                ))
                else -> { /* NoOp */ }
            }
        },
        onFavorite = { onLessonFavorite(index) },
        onCompleted = { onLessonCompleted(index) }
    )
}
