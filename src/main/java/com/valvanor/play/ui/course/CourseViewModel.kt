/*
 * Holds the state of one course's detail screen as a StateFlow and turns user actions into
 * use-case calls. getCourse loads the course with its progress and builds the full state through
 * CourseProgressCollector. Two collectors started in init then patch completion and last-watched
 * flags, but only once that state has activities. The toggle methods flip a value in state first
 * and then send it on, so the screen changes before the write finishes. Failures in loading or
 * writing are recorded to Crashlytics and logged.
 */
package com.valvanor.play.ui.course

import android.util.Log
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.Favorite
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.domain.common.getActivityType
import com.valvanor.play.domain.common.getCourseType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.ActivityProgress
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.LessonActivity
import com.valvanor.play.domain.usecase.GetCourseWithProgress
import com.valvanor.play.domain.usecase.SetActivityAsCompleted
import com.valvanor.play.domain.usecase.SetCourseAsCompleted
import com.valvanor.play.domain.usecase.SetFavorite
import com.valvanor.play.ui.course.domain.CourseState
import com.valvanor.play.ui.course.domain.LessonItemState
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CourseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val getCourseWithProgress: GetCourseWithProgress,
    val setCourseAsCompleted: SetCourseAsCompleted,
    val setActivityAsCompleted: SetActivityAsCompleted,
    val setFavoriteUseCase: SetFavorite,
    val progressRepository: ProgressRepository,
    private val externalScope: CoroutineScope
) : ViewModel() {
    /**
     * These are navigation arguments: a missing slug or id becomes an empty string, onPath
     * defaults to false, and number stays null when absent.
     */
    val courseSlug: String = savedStateHandle["courseSlug"] ?: ""
    val courseId: String = savedStateHandle["courseId"] ?: ""
    val number: Int? = savedStateHandle["courseNumber"]
    val onPath: Boolean = savedStateHandle["onPath"] ?: false

    /**
     * Internal so the collectors in this package can read and replace the state, while the screen
     * sees only the read-only view below.
     */
    internal val _uiState = MutableStateFlow(CourseState())
    val uiState: StateFlow<CourseState> = _uiState.asStateFlow()

    /**
     * Both collectors run for the ViewModel's lifetime but ignore emissions while activities is
     * empty, so they only take effect after getCourse has filled the list.
     */
    init {
        viewModelScope.launch {
            progressRepository.activityProgress.collect(ActivityProgressCollector(this@CourseViewModel))
        }

        viewModelScope.launch {
            progressRepository.lastWatchedLesson.collect(LastWatchedCollector(this@CourseViewModel))
        }
    }

    /**
     * Sends the course-detail view event, using the same name for the screen and the destination
     * page.
     */
    fun logScreenEvent() {
        Avo.courseDetail(
            pageAndScreenProperties = getPageAndScreenProperties("Course Detail"),
            fcAuthedProperties = getFcAuthedProperties(),
            customDestinationPageName_ = "Course Detail"
        )
    }

    fun getCourse() {
        viewModelScope.launch {
            try {
                // The slug wins when present: slug "intro" gives id "intro" with bySlug true,
                // while an empty slug falls back to courseId with bySlug false.
                val id: String = courseSlug.ifEmpty { courseId }
                val bySlug = courseSlug.isNotEmpty()

                // Each emission of this stream rebuilds the whole state, so a later emission
                // overwrites any local toggles made in between.
                getCourseWithProgress.invoke(id, bySlug).collect(
                    CourseProgressCollector(this@CourseViewModel)
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("CourseViewModel", "getCurrentCourse: ", e)
            }
        }
    }

    fun setFavorite() {
        // Runs in externalScope instead of viewModelScope, so its lifetime follows that scope and
        // not this ViewModel.
        externalScope.launch {
            try {
                // The flipped flag is emitted before the use case runs, and the use case receives
                // the new value, not the old one.
                val course = _uiState.value.copy(favorite = !_uiState.value.favorite)
                _uiState.emit(course)

                setFavoriteUseCase.invoke(
                    id = course.id,
                    category = "course",
                    slug = course.slug,
                    type = getCourseType(course.type),
                    title = course.title,
                    favorite = course.favorite
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("CourseViewModel", "setFavorite: ", e)
            }
        }
    }

    fun setAsCompleted() {
        externalScope.launch {
            try {
                // Toggles the whole course: every activity, feedback ones included, takes the same
                // flag, and the percentage jumps straight to 1 or 0 instead of being counted.
                val completed = !_uiState.value.completed
                _uiState.value = _uiState.value.copy(
                    completed = completed,
                    percentComplete = if (completed) 1.0f else 0f,
                    activities = _uiState.value.activities.map { lessonItem ->
                        lessonItem.copy(
                            completed = completed
                        )
                    }.toMutableStateList()
                )
                // Reads the id back from the state just written, while onPath comes from the
                // navigation arguments.
                setCourseAsCompleted.invoke(_uiState.value.id, completed, onPath)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("CourseViewModel", "setAsCompleted: ", e)
            }
        }
    }

    fun setLessonAsCompleted(index: Int) {
        externalScope.launch {
            try {
                // An index outside the list throws here and ends in the catch below, so nothing is
                // sent.
                val currentLesson = _uiState.value.activities[index]
                val completed = !currentLesson.completed

                val lessonItem = currentLesson.copy(
                    completed = completed
                )

                // The element is replaced inside the existing list without assigning a new
                // CourseState, so the StateFlow itself does not emit and the change shows only
                // through the list.
                _uiState.value.activities[index] = lessonItem

                // Only this one lesson is sent, tagged with the current course id.
                setActivityAsCompleted.invoke(
                    lessons = listOf(
                        SetLessonCompletedAPI(
                            id = lessonItem.id,
                            instrument = lessonItem.instrument.value,
                            lessonType = getLessonType(lessonItem.lessonType),
                            activityType = getActivityType(lessonItem.activityType),
                            completed = lessonItem.completed
                        )
                    ),
                    courseId = uiState.value.id
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("CourseViewModel", "setLessonAsCompleted: ", e)
            }
        }
    }

    fun setLessonAsFavorite(index: Int) {
        externalScope.launch {
            try {
                val currentLesson = _uiState.value.activities[index]
                val lessonItem = currentLesson.copy(favorite = !currentLesson.favorite)
                // Same in-place replacement as in setLessonAsCompleted, with no new state emitted.
                _uiState.value.activities[index] = lessonItem

                // Lesson favorites use the activity type as their category, whereas the course
                // favorite uses the fixed "course".
                setFavoriteUseCase.invoke(
                    id = lessonItem.id,
                    category = getActivityType(lessonItem.activityType),
                    slug = lessonItem.slug,
                    type = getLessonType(lessonItem.lessonType),
                    title = lessonItem.title,
                    favorite = lessonItem.favorite
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("CourseViewModel", "setLessonAsFavorite: ", e)
            }
        }
    }

    /**
     * Builds one list row from an activity plus the lookups the collectors pass in, and a null
     * progress counts as not completed. Only lesson activities get an image, read after casting to
     * LessonActivity, and every other type gets an empty string.
     */
    internal fun createLessonState(
        activity: Activity,
        favorites: List<Favorite> = listOf(),
        progress: ActivityProgress? = ActivityProgress(),
        lastWatched: Boolean
    ) = LessonItemState(
        id = activity.id,
        slug = activity.slug,
        title = activity.title,
        instrument = activity.instrument,
        activityType = activity.activityType,
        lessonType = activity.lessonType,
        image = if (activity.activityType == ActivityType.LESSON) (activity as LessonActivity).image else "",
        favorite = favorites.any {
            // Matches on id alone, so a favorite of any category with the same id marks the row.
            it.id == activity.id
        },
        completed = progress?.completed == true,
        lastWatched = lastWatched
    )
}
