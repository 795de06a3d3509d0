/*
 * Keeps an in-memory cache of activity, course and playlist progress and passes progress reads and
 * writes through to a ProgressDataSource. Three private MutableStateFlows hold maps keyed by id.
 * initProgress seeds them from a Path, and the fetch and update methods merge new data in by
 * copying a map, changing the copy and assigning it back, so each change emits. coursesProgress
 * and playlistsProgress are derived flows: each course gets its activities refilled from the
 * activity map, and each playlist gets its courses from that derived course map, so one activity
 * change reaches both. currentPlaylist and lastWatchedLesson are public flows set as lessons are
 * reported or fetched.
 */
package com.valvanor.play.data.repository.impl

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.toMutableStateMap

import com.valvanor.play.data.datasource.ProgressDataSource
import com.valvanor.play.data.network.model.CoursesProgressAPI
import com.valvanor.play.data.network.model.LastWatchedAndUpNextAPI
import com.valvanor.play.data.network.model.PathsProgressAPI
import com.valvanor.play.data.network.model.SetActivityProgressStandalone
import com.valvanor.play.data.network.model.SetCourseActivityProgress
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.network.model.SetLessonProgress
import com.valvanor.play.data.network.model.SetPathLessonProgress
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.domain.common.getActivityType
import com.valvanor.play.domain.common.getCourseProgress
import com.valvanor.play.domain.common.getCourseType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.common.getPlaylistProgress
import com.valvanor.play.domain.common.getStyleType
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

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class DefaultProgressRepository @Inject constructor(
    val progressDataSource: ProgressDataSource,
    externalScope: CoroutineScope = GlobalScope
) : ProgressRepository {

    /**
     * Holds the activities of every course, keyed by activity id. The code always assigns a new
     * map instead of changing the held one, because a StateFlow does not emit when the same,
     * already equal, value is set again.
     */
    private var _activityProgress: MutableStateFlow<MutableMap<String, ActivityProgress>> =
        MutableStateFlow(mutableMapOf())
    /**
     * Keyed by course id. The activities held inside each entry can be out of date; readers should
     * use coursesProgress, which rebuilds them from _activityProgress.
     */
    private var _coursesProgress: MutableStateFlow<MutableMap<String, CourseProgress>> =
        MutableStateFlow(mutableMapOf())


    /**
     * Keyed by playlist id; the courses inside each entry are refilled by playlistsProgress in the
     * same way.
     */
    private var _playlistsProgress: MutableStateFlow<MutableMap<String, PlaylistProgress>> =
        MutableStateFlow(mutableMapOf())
    /**
     * Empty string until a playlist is chosen or reported by the server.
     */
    override val currentPlaylist = MutableStateFlow("")

    /**
     * Exposes the same maps under a read-only type.
     */
    override val activityProgress: Flow<Map<String, ActivityProgress>> =
        _activityProgress.map { it }

    /**
     * Id of the last lesson reported or fetched; empty until one is known.
     */
    override val lastWatchedLesson = MutableStateFlow("")

    // Each course only keeps the activity progress entries that belong to it.
    override var coursesProgress: Flow<Map<String, CourseProgress>> =
        activityProgress.combine(_coursesProgress) { activityProgress, courseProgress ->
            courseProgress.map {
                // The course is copied before activities is reassigned, so the entry cached in
                // _coursesProgress keeps its own map.
                val course = it.value.copy()
                // Only ids listed in the course survive. Example: course activities {a, b} and
                // global map {a, c} give {a}; b is dropped because the global map has no entry for
                // it.
                val newActivityProgress = activityProgress.filter { activity ->
                    course.activities.keys.contains(activity.key)
                }.map { activity -> activity.key to activity.value }.toMutableStateMap()

                course.activities = newActivityProgress

                it.key to course
            }.toMap()
        }

    // Each playlist only keeps the course progress entries that belong to it.
    override var playlistsProgress: Flow<Map<String, PlaylistProgress>> =
        _playlistsProgress.combine(coursesProgress) { playlistProgress, coursesProgress ->
            playlistProgress.map {
                // Same pattern one level up: the copy keeps the cached playlist object unchanged.
                val playlist = it.value.copy()

                val newCourseProgress = coursesProgress.filter { course ->
                    playlist.courses.keys.contains(course.key)
                }.map { course -> course.key to course.value }.toMutableStateMap()

                playlist.courses = newCourseProgress

                it.key to playlist
            }.toMap()

        }


    /**
     * Cache for getPathsProgress(pathId, force); an empty playlists map counts as "not loaded".
     */
    var pathProgress = MutableStateFlow(PathProgress())

    /**
     * Replaces all three caches with fresh default progress built from the path structure, so any
     * progress held before is discarded.
     */
    override fun initProgress(path: Path) {

        val coursesMap = mutableStateMapOf<String, CourseProgress>()

        val activityMap = mutableStateMapOf<String, ActivityProgress>()

        val playlistsMap = mutableStateMapOf<String, PlaylistProgress>()

        path.playlists.forEach { playlist ->
            val courses = mutableMapOf<String, CourseProgress>()

            playlist.courses.forEach { course ->

                val activities = mutableMapOf<String, ActivityProgress>()

                // Feedback activities are never tracked, so they appear in neither map.
                course.activities.filter { it.activityType != ActivityType.FEEDBACK }
                    .forEach { activity ->

                        val progress = ActivityProgress(
                            type = activity.activityType
                        )

                        // The same ActivityProgress object goes into the global map and the
                        // course's own map.
                        activityMap[activity.id] = progress

                        activities[activity.id] = progress


                    }

                val courseProgress = CourseProgress(
                    activities = activities
                )

                // The same CourseProgress object is stored here and inside its playlist.
                coursesMap[course.id] = courseProgress

                courses[course.id] = courseProgress
            }

            val playlistProgress = PlaylistProgress(courses = courses)

            playlistsMap[playlist.id] = playlistProgress

        }

        // The caches are assigned only after all maps are fully built, so collectors never see a
        // half-filled path.
        _activityProgress.value = activityMap

        _coursesProgress.value = coursesMap

        _playlistsProgress.value = playlistsMap

    }

    override suspend fun getProgressCounts() {
        progressDataSource.getProgressCounts()
    }

    override suspend fun setCurrentPlaylist(
        playlistId: String
    ) {
        currentPlaylist.value = playlistId
    }

    override suspend fun getLessonsProgress(
        lessonIds: List<String>
    ) {
        progressDataSource.getLessonsProgress(lessonIds)
    }

    override suspend fun getCourseProgress(
        courseId: String,
        emptyProgress: CourseProgress,
    ): CourseProgress {
        // A cached entry is returned without a network call. The else branch also caches the
        // caller's emptyProgress, so later calls for that id return it and do not fetch again.
        _coursesProgress.value[courseId]?.let {

            return it

        } ?: run {

            val result =
                progressDataSource.getCoursesProgress(listOf(courseId))
            // Null when the response, its courses map or the entry for courseId is missing; an
            // empty courses map is treated like a missing one.
            val courseProgress =
                result?.courses?.takeIf { it.isNotEmpty() }?.get(courseId)

            if (courseProgress != null) {

                // The cached entry is built by the domain helper from the server entry and the
                // caller's emptyProgress.
                val newProgress = getCourseProgress(
                    courseProgress,
                    emptyProgress
                )

                // Each activity copies and reassigns the whole map, so a course with n activities
                // causes n emissions.
                newProgress.activities.entries.forEach { entry ->
                    _activityProgress.value.let { currentMap ->
                        val mutableProgressMap =
                            currentMap.toMutableMap()

                        mutableProgressMap[entry.key] = entry.value

                        _activityProgress.value =
                            mutableProgressMap
                    }
                }

                _coursesProgress.value.let { currentMap ->
                    val mutableProgressMap =
                        currentMap.toMutableMap()

                    mutableProgressMap[courseId] =
                        newProgress

                    _coursesProgress.value =
                        mutableProgressMap
                }

                return newProgress

            } else {

                _coursesProgress.value.let { currentMap ->
                    val mutableProgressMap =
                        currentMap.toMutableMap()

                    mutableProgressMap[courseId] =
                        emptyProgress

                    _coursesProgress.value =
                        mutableProgressMap
                }


                return emptyProgress
            }
        }

    }

    /**
     * Plain pass-through; nothing from this response is cached.
     */
    override suspend fun getCoursesProgress(
        courseIds: List<String>,
    ): CoursesProgressAPI? {
        return progressDataSource.getCoursesProgress(courseIds)
    }

    /**
     * Local only, with no server call. Does nothing when the course is not cached. Each activity
     * listed in the cached course is written back to the global map from the course's own copy
     * with completed changed, so other fields come from the course entry, not from the global one.
     */
    override suspend fun setCourseAsCompleted(
        courseId: String,
        completed: Boolean
    ) {

        val currentProgress = _activityProgress.value

        val activityProgress =
            currentProgress.toMutableMap()

        val progress =
            _coursesProgress.value[courseId]

        progress?.activities?.entries?.forEach {

            activityProgress[it.key] =
                it.value.copy(completed = completed)

        }

        _activityProgress.value =
            activityProgress

    }

    /**
     * lastWatchedLesson changes before the request, so it stays changed if the call throws.
     */
    override suspend fun setCourseLessonProgress(
        courseId: String,
        lessonId: String,
        courseType: CourseType,
        activityType: ActivityType
    ) {

        lastWatchedLesson.value = lessonId

        return progressDataSource.setCourseLessonProgress(
            SetCourseActivityProgress(
                courseId = courseId,
                lessonId = lessonId,
                courseType = courseType.getCourseType(),
                activityType = activityType.getActivityType()
            )
        )
    }

    override suspend fun getPathsProgress(
        pathIds: List<String>
    ): PathsProgressAPI {
        return progressDataSource.getPathsProgress(pathIds)
    }


    override suspend fun getPathsProgress(
        pathId: String,
        force: Boolean
    ): PathProgress {

        // Example: a cached path with two playlists and force false returns at once with no
        // network call.
        if (pathProgress.value.playlists.isNotEmpty() && !force) {

            return pathProgress.value

        }

        val progress = progressDataSource.getPathsProgress(listOf(pathId))

        // A response without this path id yields an empty PathProgress; it is still cached, and
        // because its playlists are empty the next call fetches again.
        return (progress.paths[pathId]?.let { pathProgress ->

            PathProgress(
                playlists = pathProgress.playlists.map {
                    it.key to getPlaylistProgress(it.value)
                }.toMap(),
                currentPlaylist = pathProgress.currentPlaylist
            )
        } ?: PathProgress()).run {

            this@DefaultProgressRepository.pathProgress.value =
                this

            // currentPlaylist is only replaced by a non-empty server value that differs from the
            // one held.
            if (
                this.currentPlaylist.isNotEmpty()
                && this.currentPlaylist != this@DefaultProgressRepository.currentPlaylist.value
            ) {

                this@DefaultProgressRepository.currentPlaylist.value =
                    this.currentPlaylist
            }

            // Here pathProgress is the class property, so the value just stored is returned.
            pathProgress.value
        }
    }

    /**
     * Replaces any entry for id with the given progress.
     */
    override fun addActivityProgress(
        id: String,
        activityProgress: ActivityProgress
    ) {
        val currentProgress = _activityProgress.value
        val progress = currentProgress.toMutableMap()

        progress[id] = activityProgress
        _activityProgress.value = progress

    }

    /**
     * Merges the server's path data into the three caches. Unlike getPathsProgress it returns
     * nothing and leaves pathProgress alone. Cached entries missing from the response are kept.
     */
    override suspend fun getPathProgress(
        pathId: String,
        force: Boolean
    ) {

        val pathProgress = progressDataSource.getPathsProgress(
            listOf(pathId)
        ).paths[pathId]

        pathProgress?.playlists?.entries?.forEach { it ->

            val playlistProgress = it.value

            val selectedPlaylistProgress =
                _playlistsProgress.value[it.key]

            // The cached playlist, or a default one when initProgress did not create it, is the
            // base for the merge.
            val newPlaylistProgress =
                getPlaylistProgress(
                    playlistProgress,
                    emptyProgress = selectedPlaylistProgress ?: PlaylistProgress()
                )

            // Activities are written first, then the course, then the playlist, so a collector
            // never gets a course whose activities are missing from the activity map.
            newPlaylistProgress.courses.entries.forEach { course ->

                course.value.activities.entries.forEach { activity ->

                    val currentProgress = _activityProgress.value
                    val progress = currentProgress.toMutableMap()

                    progress[activity.key] = activity.value

                    _activityProgress.value = progress
                }


                val currentProgress = _coursesProgress.value
                val progress = currentProgress.toMutableMap()

                progress[course.key] = course.value

                _coursesProgress.value = progress

            }

            val currentProgress = _playlistsProgress.value
            val progress = currentProgress.toMutableMap()

            progress[it.key] = newPlaylistProgress

            _playlistsProgress.value = progress
        }

    }

    override fun setPlaylist(playlistId: String) {
        currentPlaylist.value = playlistId
    }

    /**
     * filters is passed on unchanged.
     */
    override suspend fun getRecentProgress(
        filters: Any?
    ) {
        return progressDataSource.getRecentProgress(filters)
    }

    override suspend fun getLastWatchedAndUpNext(
        lastActivityCount: Int,
        nextCount: Int
    ): LastWatchedAndUpNextAPI? {

        val progress = progressDataSource.getLastWatchedAndUpNext(
            lastActivityCount,
            nextCount
        )

        progress?.lastWatched?.let {
            // A lastWatched entry with a null lessonId clears the value to an empty string.
            lastWatchedLesson.value = it.lessonId ?: ""
        }

        val playlistId = progress?.upNext?.playlistId

        // A null or empty up-next playlist leaves currentPlaylist as it is.
        if (playlistId != currentPlaylist.value && !playlistId.isNullOrEmpty()) {
            currentPlaylist.value = playlistId
        }

        return progress

    }

    override suspend fun setLessonsCompleted(
        lessons: List<SetLessonCompletedAPI>
    ) {
        val currentCourseProgress =
            _activityProgress.value.toMutableMap()

        // Existing entries keep their other fields and only completed changes. Ids not yet held
        // get a new ActivityProgress. Local state changes before the server call, so it stays
        // changed if that call throws.
        lessons.forEach { lesson ->

            currentCourseProgress[lesson.id] =
                currentCourseProgress[lesson.id]?.copy(completed = lesson.completed)
                    ?: ActivityProgress(
                        completed = lesson.completed
                    )
        }

        _activityProgress.value =
            currentCourseProgress

        progressDataSource.setLessonsCompleted(
            lessons
        )
    }

    /**
     * The first overload updates the global map and calls the server; this step then refreshes
     * only the ids already listed in the cached course. An id absent from the global map gets a
     * default ActivityProgress. The cached course object is changed in place and _coursesProgress
     * is not reassigned, so this step emits nothing itself.
     */
    override suspend fun setLessonsCompleted(
        lessons: List<SetLessonCompletedAPI>,
        courseId: String
    ) {

        setLessonsCompleted(lessons)

        val course =
            _coursesProgress.value
                .toMutableMap()[courseId]

        course?.let {

            val activities =
                course.activities
                    .toMutableMap()

            activities.keys.forEach { id ->

                activities[id] =
                    _activityProgress.value[id]
                        ?.copy() ?: ActivityProgress()
            }

            course.activities =
                activities.toMutableMap()
        }

    }

    override suspend fun setLessonsProgress(activities: List<Activity>) {

        val currentActivityProgress =
            _activityProgress.value
                .toMutableMap()

        // Each activity overwrites its entry with a new ActivityProgress, so fields not set here
        // are reset. Example: 89.6 percent stays incomplete and is sent as 89, since toInt
        // truncates; 90.4 percent is completed and is sent as 90.
        val lessons = activities.map { activity ->

            // A lesson counts as completed once 90% of it has been watched.
            currentActivityProgress[activity.id] =
                ActivityProgress(
                    type = activity.activityType,
                    watchedPercentage = activity.progress.watchedPercentage,
                    watchedSeconds = activity.progress.watchedSeconds,
                    completed = activity.progress.watchedPercentage >= 90F
                )

            SetLessonProgress(
                lessonType = activity.lessonType.getLessonType(),
                id = activity.id,
                watchedSeconds = activity.progress.watchedSeconds,
                watchedPercent = activity.progress.watchedPercentage.toInt(),
                activityType = activity.activityType.getActivityType()
            )
        }

        _activityProgress.value =
            currentActivityProgress

        // The server call comes after the local update, so local state stays changed if it throws.
        progressDataSource.setLessonsProgress(
            lessons
        )

    }

    override suspend fun setLessonProgressInPath(
        pathId: String,
        playlistId: String,
        courseId: String,
        lessonType: LessonType,
        lessonId: String,
        style: Style,
        instrument: Instrument,
        courseType: CourseType,
        activityType: ActivityType
    ) {

        // Both cached objects are changed in place and nothing is reassigned, so these lines emit
        // nothing; uncached ids are skipped.
        _playlistsProgress.value[playlistId]?.currentCourse =
            courseId

        _coursesProgress.value[courseId]?.currentActivity =
            lessonId

        lastWatchedLesson.value = lessonId

        return progressDataSource.setPathLessonsProgress(
            SetPathLessonProgress(
                pathId = pathId,
                playlistId = playlistId,
                courseId = courseId,
                lessonType = lessonType.getLessonType(),
                lessonId = lessonId,
                style = style.getStyleType(),
                instrument = instrument.value,
                activityType = activityType.getActivityType(),
                courseType = courseType.getCourseType()
            )
        )
    }

    override suspend fun setLessonProgressStandalone(
        activityId: String,
        activityType: ActivityType,
        lessonType: LessonType
    ) {

        // lastWatchedLesson takes the activity id before the request is sent.
        lastWatchedLesson.value = activityId

        return progressDataSource.setLessonsProgressStandalone(
            SetActivityProgressStandalone(
                lessonId = activityId,
                activityType = activityType.getActivityType(),
                lessonType = lessonType.getLessonType()
            )
        )
    }
}
