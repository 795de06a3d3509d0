package com.valvanor.play.domain.usecase

import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.di.IoDispatcher
import com.valvanor.play.domain.common.getActivityType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Course
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use this to update the progress of a certain course.
 *
 * It will use [SetActivityAsCompleted] to update multiple activities at the same time when
 * the user intends to complete a course.
 *
 * In case the course has any feedback activity, those are not considered.
 *
 */
class SetCourseAsCompleted @Inject constructor(
    val pathRepository: PathRepository,
    val courseRepository: CourseRepository,
    val progressRepository: ProgressRepository,
    val setActivityAsCompleted: SetActivityAsCompleted,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * The completed flag is applied to the course and to each activity, so passing false marks
     * them all incomplete.
     */
    suspend operator fun invoke(courseId: String, completed: Boolean, onPath:Boolean = true) = withContext(dispatcher){
        val course = getCourse(courseId, onPath)
        // The course flag is written before the activity updates, so a failure in those updates
        // leaves the course flag already changed.
        progressRepository.setCourseAsCompleted(courseId, completed)
        // Feedback activities are left out and keep whatever state they had.
        val activities =
            course.activities.filter { activity -> activity.activityType != ActivityType.FEEDBACK }.map { activity ->
                SetLessonCompletedAPI(
                    id = activity.id,
                    instrument = activity.instrument.value,
                    lessonType = activity.lessonType.getLessonType(),
                    activityType = activity.activityType.getActivityType(),
                    completed = completed
                )
            }

        // The id comes from the fetched course, not from the courseId argument.
        setActivityAsCompleted(activities, course.id)
    }

    /**
     * onPath chooses the path repository, otherwise the course repository.
     */
    private suspend fun getCourse(courseId: String, onPath: Boolean = true): Course {
        return if (onPath) pathRepository.getCourse(courseId) else courseRepository.getCourseById(courseId)
    }
}
