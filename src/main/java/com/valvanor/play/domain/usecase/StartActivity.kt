/*
 * Records that a user started an activity, then reports an activity-started analytics event. There
 * are three variants: an activity in the current path, an activity in a course, and a standalone
 * activity. Each variant first writes progress through ProgressRepository. It then builds the
 * event from the path held by PathRepository or from the passed Activity. Any exception from
 * either step is sent to Bugsnag and swallowed, so callers never see a failure; if the progress
 * write throws, no event is sent.
 */
package com.valvanor.play.domain.usecase

import com.bugsnag.android.Bugsnag
import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.domain.common.getAvoActivityType
import com.valvanor.play.domain.common.getAvoActivityInstrument
import com.valvanor.play.domain.common.getAvoActivityGenreType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getUserId
import javax.inject.Inject

class StartActivity @Inject constructor(
    private val pathRepository: PathRepository,
    private val progressRepository: ProgressRepository,
    val avo: Avo
) {

    suspend operator fun invoke(
        lessonId: String,
        courseId: String,
        activityType: ActivityType
    ) {

        try {
            // The path is read once as a snapshot, so the progress write and the event describe
            // the same path even if currentPath changes during the suspending call.
            val path = pathRepository.currentPath.value

            // If lessonId or courseId is not found in the path, progress is still saved, using
            // EXERCISE as the lesson type and SKILL as the course type instead of failing.
            progressRepository.setLessonProgressInPath(
                path.id,
                progressRepository.currentPlaylist.value,
                courseId,
                path.findActivityOrNull(lessonId)?.lessonType ?: LessonType.EXERCISE,
                lessonId,
                path.style,
                path.instrument,
                path.findCourseOrNull(courseId)?.type ?: CourseType.SKILL,
                activityType
            )

            // Activity fields come from looking up lessonId in the path each time they are used.
            // An unknown id gives null slug, title and level, LESSON as the activity type and
            // EXERCISE as the lesson type. The course activity count is 0 when the course is
            // missing: a course with 5 activities sends 5, an unknown course sends 0.
            Avo.activityStarted(
                getFcAuthedProperties(),
                Avo.Group.ActivityProperties(
                    lessonId,
                    path.findActivityOrNull(lessonId)?.slug,
                    (path.findActivityOrNull(lessonId)?.activityType ?: ActivityType.LESSON)
                        .getAvoActivityType(),
                    path.findActivityOrNull(lessonId)?.title,
                    null,
                    (path.findActivityOrNull(lessonId)?.lessonType ?: LessonType.EXERCISE)
                        .getLessonType()
                ),
                getUserId() ?: "",
                null,
                path.playlists.size,
                0,
                path.findCourseOrNull(courseId)?.activities?.size
                    ?: emptyList<Activity>().size,
                path.instrument.getAvoActivityInstrument(),
                path.style.getAvoActivityGenreType(),
                path.findActivityOrNull(lessonId)?.level
            )
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }

    }

    /**
     * Overload for a course activity whose Activity is already known; only the playlist count and
     * course size are read from the current path.
     */
    suspend operator fun invoke(
        courseId: String,
        activity: Activity,
        courseType: CourseType,
        activityType: ActivityType
    ) {
        try {
            val path = pathRepository.currentPath.value
            progressRepository.setCourseLessonProgress(
                courseId,
                activity.id,
                courseType,
                activityType
            )

            // The event uses the caller's activityType and the Activity's own fields, and leaves
            // instrument, genre and level null. Here a course missing from the current path is
            // counted as 1 activity, where the path overload sends 0.
            Avo.activityStarted(
                getFcAuthedProperties(),
                Avo.Group.ActivityProperties(
                    activity.id,
                    activity.slug,
                    activityType.getAvoActivityType(),
                    activity.title,
                    null,
                    activity.lessonType.getLessonType()
                ),
                getUserId() ?: "",
                null,
                path.playlists.size,
                0,
                path.findCourseOrNull(courseId)?.activities?.size ?: 1,
                null,
                null,
                null
            )
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }

    /**
     * Overload for an activity outside any path or course, so progress is stored standalone and no
     * path is read.
     */
    suspend operator fun invoke(
        activityId: String,
        activityType: ActivityType,
        lessonType: LessonType,
        activity: Activity
    ) {
        try {
            progressRepository.setLessonProgressStandalone(
                activityId,
                activityType,
                lessonType
            )
            // With no path involved, the playlist count and course-activity count are both sent as
            // 0.
            Avo.activityStarted(
                getFcAuthedProperties(),
                Avo.Group.ActivityProperties(
                    activityId,
                    activity.slug,
                    activityType.getAvoActivityType(),
                    activity.title,
                    null,
                    activity.lessonType.getLessonType()
                ),
                getUserId() ?: "",
                null,
                0,
                0,
                0,
                null,
                null,
                null
            )
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }
}
