/*
 * Declares progress tracking: Flows of activity, course and playlist progress maps, and StateFlows
 * for the current playlist and the last watched lesson. Suspend calls fetch progress for paths,
 * courses and lessons, and record lesson progress inside a path or standalone. The non-suspending
 * initProgress, setPlaylist and addActivityProgress update local state directly.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.CoursesProgressAPI
import com.valvanor.play.data.network.model.LastWatchedAndUpNextAPI
import com.valvanor.play.data.network.model.PathsProgressAPI
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.ActivityProgress
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.CourseProgress
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.domain.model.Path
import com.valvanor.play.domain.model.PathProgress
import com.valvanor.play.domain.model.PlaylistProgress
import com.valvanor.play.domain.model.Style
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ProgressRepository {
    /**
     * Progress maps are keyed by String id.
     */
    val activityProgress: Flow<Map<String,ActivityProgress>>
    val coursesProgress: Flow<Map<String,CourseProgress>>
    val playlistsProgress: Flow<Map<String,PlaylistProgress>>
    /**
     * As a StateFlow it gives readers the current playlist id at once; setPlaylist and
     * setCurrentPlaylist both take a playlist id.
     */
    val currentPlaylist: StateFlow<String>
    val lastWatchedLesson: StateFlow<String>

    fun setPlaylist(playlistId: String)
    fun initProgress(path: Path)
    /**
     * Non-suspending update of one activity's progress, stored under its id.
     */
    fun addActivityProgress(id: String, activityProgress: ActivityProgress)

    suspend fun getProgressCounts()
    suspend fun getRecentProgress(filters: Any?)
    /**
     * With one id and a force flag this overload returns a domain PathProgress, whereas the list
     * overload returns the raw PathsProgressAPI.
     */
    suspend fun getPathsProgress(pathIds: String, force: Boolean): PathProgress
    suspend fun getPathsProgress(pathIds: List<String>): PathsProgressAPI
    /**
     * Takes the same arguments as the PathProgress overload but returns nothing.
     */
    suspend fun getPathProgress(pathIds: String, force: Boolean)
    suspend fun setCourseLessonProgress(courseId: String, lessonId: String, courseType: CourseType, activityType: ActivityType)
    suspend fun setCourseAsCompleted(courseId: String, completed: Boolean)
    suspend fun getCourseProgress(courseId: String, emptyProgress: CourseProgress): CourseProgress
    suspend fun getCoursesProgress(courseIds: List<String>): CoursesProgressAPI?
    suspend fun setLessonProgressInPath(pathId: String, playlistId: String, courseId: String, lessonType: LessonType, lessonId: String, style: Style, instrument: Instrument, courseType: CourseType, activityType: ActivityType)
    suspend fun setLessonProgressStandalone(activityId: String, activityType: ActivityType, lessonType: LessonType)
    suspend fun getLessonsProgress(lessonIds: List<String>)
    suspend fun setCurrentPlaylist(playlistId: String)
    suspend fun getLastWatchedAndUpNext(lastActivityCount: Int, nextCount: Int): LastWatchedAndUpNextAPI?

    suspend fun setLessonsProgress(activities: List<Activity>)
    /**
     * This overload ties the completed lessons to one courseId; the overload below takes only the
     * lesson list.
     */
    suspend fun setLessonsCompleted(lessons: List<SetLessonCompletedAPI>, courseId: String)
    suspend fun setLessonsCompleted(lessons: List<SetLessonCompletedAPI>)
}
