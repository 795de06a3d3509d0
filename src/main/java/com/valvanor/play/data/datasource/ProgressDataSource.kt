/*
 * Suspending writes and reads of learning progress. Writers take request models and return Unit,
 * giving the caller no result. Readers take ids or counts and return progress models, most of them
 * nullable.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.CoursesProgressAPI
import com.valvanor.play.data.network.model.LastWatchedAndUpNextAPI
import com.valvanor.play.data.network.model.LessonProgressAPI
import com.valvanor.play.data.network.model.PathProgressAPI
import com.valvanor.play.data.network.model.PathsProgressAPI
import com.valvanor.play.data.network.model.SetActivityProgressStandalone
import com.valvanor.play.data.network.model.SetCourseActivityProgress
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.network.model.SetLessonProgress
import com.valvanor.play.data.network.model.SetPathLessonProgress

interface ProgressDataSource {
    /**
     * Takes one standalone request, whereas setLessonsProgress and setLessonsCompleted take lists.
     */
    suspend fun setLessonsProgressStandalone(lesson: SetActivityProgressStandalone)

    suspend fun setLessonsProgress(lessons: List<SetLessonProgress>)

    /**
     * Takes a single path-lesson request model even though its name is plural.
     */
    suspend fun setPathLessonsProgress(lessons: SetPathLessonProgress)

    suspend fun setCourseLessonProgress(lesson: SetCourseActivityProgress)

    suspend fun setLessonsCompleted(lessons: List<SetLessonCompletedAPI>)

    /**
     * Unlike the other readers, returns non-null progress for the batch of path ids.
     */
    suspend fun getPathsProgress(pathIds: List<String>): PathsProgressAPI

    /**
     * Single-path reader; nullable, unlike the batch path reader above.
     */
    suspend fun getPathProgress(pathId: String): PathProgressAPI?

    suspend fun getCoursesProgress(courseIds: List<String>): CoursesProgressAPI?

    suspend fun getLessonsProgress(lessonIds: List<String>): LessonProgressAPI?

    suspend fun getLastWatchedAndUpNext(
        lastActivityCount: Int,
        nextCount: Int,
    ): LastWatchedAndUpNextAPI?

    suspend fun getRecentProgress(filters: Any?)

    suspend fun getProgressCounts()
}
