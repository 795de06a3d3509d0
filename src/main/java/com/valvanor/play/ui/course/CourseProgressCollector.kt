/*
 * Turns one emission of a course, together with its favorites and progress, into the full screen
 * state. Every activity becomes a row through createLessonState, and course-level flags are
 * derived from those rows. The result replaces the current state with loading cleared.
 */
package com.valvanor.play.ui.course

import androidx.compose.runtime.toMutableStateList
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.usecase.CourseWithProgress
import kotlinx.coroutines.flow.FlowCollector

internal class CourseProgressCollector(
    private val viewModel: CourseViewModel
) : FlowCollector<CourseWithProgress> {
    override suspend fun emit(value: CourseWithProgress) {
        val course = value.course
        val favorite = value.favorites.any { it.id == course.id }
        val courseActivities = course.activities.map { activity ->
            viewModel.createLessonState(
                activity,
                value.favorites,
                value.progress.activities[activity.id],
                viewModel.progressRepository.lastWatchedLesson.value == activity.id
            )
        }.toMutableStateList()
        // Completed ignores feedback activities, and an empty remainder counts as completed
        // because all on an empty list is true.
        val activities = courseActivities.filter { it.activityType != ActivityType.FEEDBACK }
        val completed = activities.all { it.completed }

        viewModel._uiState.value = viewModel.uiState.value.copy(
            id = course.id,
            title = course.title,
            description = course.description,
            feedbackMode = course.hasFeedbackMode,
            image = if (course.type == CourseType.SKILL) course.image else course.backgroundImage,
            songImage = course.songAlbumArtwork,
            number = viewModel.number,
            type = course.type,
            activities = courseActivities,
            favorite = favorite,
            loading = false,
            slug = course.slug,
            completed = completed,
            percentComplete = value.progress.activitiesCompletedPercent(),
            appleAffiliateLink = course.affiliateLink
        )
    }
}
