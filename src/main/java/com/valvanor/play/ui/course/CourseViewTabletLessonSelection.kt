/*
 * Builds a tap handler for one tablet course activity that, when invoked, calls onLessonSelected
 * with a Bundle chosen by activity type; any other type does nothing.
 */
package com.valvanor.play.ui.course

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.ui.course.domain.CourseState
import com.valvanor.play.ui.course.domain.LessonItemState

internal class CourseViewTabletLessonSelection(
    private val activity: LessonItemState,
    private val state: CourseState,
    private val onLessonSelected: (ActivityType, Bundle) -> Unit,
) : () -> Unit {
    override fun invoke() = when (activity.activityType) {
        // LESSON and PRACTICE send the same Bundle keys: id, title, instrument, type, slug and the
        // course's appleAffiliateLink, differing only in the ActivityType argument.
        ActivityType.LESSON -> onLessonSelected(ActivityType.LESSON, bundleOf(
            "id" to activity.id,
            "title" to activity.title,
            "instrument" to activity.instrument,
            "type" to activity.lessonType,
            "slug" to activity.slug,
            "appleAffiliateLink" to state.appleAffiliateLink,
        ))
        ActivityType.PRACTICE -> onLessonSelected(ActivityType.PRACTICE, bundleOf(
            "id" to activity.id,
            "title" to activity.title,
            "instrument" to activity.instrument,
            "type" to activity.lessonType,
            "slug" to activity.slug,
            "appleAffiliateLink" to state.appleAffiliateLink,
        ))
        // Feedback needs only the activity id.
        ActivityType.FEEDBACK -> onLessonSelected(ActivityType.FEEDBACK, bundleOf(
            "id" to activity.id,
        ))
        else -> { /* NoOp */ }
    }
}
