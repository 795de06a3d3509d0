/*
 * Loads a lesson or practice-sheet activity, choosing the repository lookup from which of lesson
 * id, lesson slug and course slug are non-empty. Each of the three flags requires the other fields
 * to be empty, so at most one of them is true. When a course slug comes with the lesson, the
 * course is fetched by slug first and its result discarded before the activity lookup.
 */
package com.valvanor.play.domain.usecase

import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.ActivityRepository
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.LessonActivity
import com.valvanor.play.domain.model.PracticeSheetActivity
import javax.inject.Inject

class GetActivity @Inject constructor(
    private val courseRepository: CourseRepository,
    private val activityRepository: ActivityRepository,
     val avo: Avo
) {

     suspend operator fun invoke(lessonId: String,lessonSlug: String,courseSlug: String): Activity {
        val coursaByLessonSlug =
            courseSlug.isEmpty() && lessonSlug.isNotEmpty() && lessonId.isEmpty()
        val lessonSlugWithCourseSlug =
            courseSlug.isNotEmpty() && lessonSlug.isNotEmpty() && lessonId.isEmpty()
        val courseBySlugActivityById =
            courseSlug.isNotEmpty() && lessonId.isNotEmpty() && lessonSlug.isEmpty()

        return when{
                coursaByLessonSlug ->
                activityRepository.getLessonBySlug(lessonSlug) as LessonActivity

                lessonSlugWithCourseSlug -> {
                    // The course is loaded before the lesson
                    courseRepository.getCourseBySlug(courseSlug)
                    activityRepository.getLessonBySlug(lessonSlug) as LessonActivity
                }

            courseBySlugActivityById -> {
                courseRepository.getCourseBySlug(courseSlug)
                activityRepository.getLessonById(lessonId) as LessonActivity
            }

            else -> {
                 // Every other mix of inputs lands here, for example all three fields set or only
                 // an id, and is looked up by id.
                 val activity = activityRepository.getLessonById(lessonId)
                 // Any result other than these two types fails the cast with ClassCastException.
                 activity as? LessonActivity ?: activity as PracticeSheetActivity
            }
        }
    }


}
