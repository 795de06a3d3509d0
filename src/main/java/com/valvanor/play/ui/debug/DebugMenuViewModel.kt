/*
 * Backs a debug menu screen with a single Compose-observed DebugMenuState that only this class can
 * replace, always through copy so other fields are kept. The end-to-end flag is read from
 * PlayRepository at construction, and toggling it writes to the repository before updating state.
 * Both course fetches go through the guitar editorial collections to the "featured-collections"
 * entry, take its first sub-collection, pick a course id, load that course and replace the course
 * list with one mapped card. Any exception in a fetch is logged and leaves state as it was.
 */
package com.valvanor.play.ui.debug

import android.app.Application
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.repository.CollectionRepository
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.domain.model.Course
import com.valvanor.play.ui.debug.state.DebugMenuState
import com.valvanor.play.ui.mypath.domain.CourseCardStateMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@HiltViewModel
class DebugMenuViewModel @Inject constructor(
    private val playRepository: PlayRepository,
    private val collectionRepository: CollectionRepository,
    private val courseRepository: CourseRepository,
    private val courseCardStateMapper: CourseCardStateMapper,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Compose observes reads of this property, so each assignment of a new copy triggers
     * recomposition.
     */
    var state by mutableStateOf(DebugMenuState())
        private set

    init {
        // runBlocking holds the constructing thread until the first value of the flag has been
        // read, so state carries the stored value from the start; a null value counts as disabled.
        runBlocking {
            val isEndToEnd = playRepository.getEndToEndModeEnabled().first() ?: false
            state = state.copy(isEndToEndEnabled = isEndToEnd)
        }
    }

    /**
     * This runs in its own scope on Dispatchers.Default rather than viewModelScope, and the
     * returned Job lets a caller wait until both the save and the state update are done.
     */
    fun onEndToEndChanged(isEnabled: Boolean): Job = CoroutineScope(Dispatchers.Default).launch {
        playRepository.setEndToEndModeEnabled(isEnabled)
        state = state.copy(isEndToEndEnabled = isEnabled)
    }

    fun onAvoDebuggerChanged(isEnabled: Boolean) {
        state = state.copy(isAvoDebuggerEnabled = isEnabled)
    }

    /**
     * An index past the end of the id list makes get throw, which the catch below logs.
     */
    fun fetchSongCourseList(index: Int) {
        viewModelScope.launch {
            try {
                val rawCollection = collectionRepository.getEditorialCollectionsList(instrument = "guitar")
                val collection = rawCollection
                    ?.firstOrNull { collection -> collection.slug == "featured-collections" }

                val courseAndSkillCollection =
                    collection?.collections?.firstOrNull()
                val courseSlug: String =
                    courseAndSkillCollection?.coursesIds?.get(index) ?: ""

                val course: Course = courseRepository.getCourseById(id = courseSlug)

                state = state.copy(
                    courses = listOf(courseCardStateMapper(course, 1))
                )

            } catch (e: Exception) {
                Log.e("DebugMenuViewModel", "fetchSongCourseList: ", e)
            }
        }
    }

    /**
     * Uses the first course id; if no course comes back, state is reassigned to itself unchanged.
     */
    fun fetchSkillCourseList() {
        viewModelScope.launch {
            try {
                val rawCollection = collectionRepository.getEditorialCollectionsList(instrument = "guitar")
                val collection = rawCollection
                    ?.firstOrNull { collection -> collection.slug == "featured-collections" }

                val courseAndSkillCollection = collection?.collections?.firstOrNull()
                val courseSlug: String =
                    courseAndSkillCollection?.coursesIds?.firstOrNull() ?: ""

                val course: Course? = courseRepository.getCourseById(id = courseSlug)
                state = course?.let { current ->
                    state.copy(
                        courses = listOf(courseCardStateMapper(current, 1))
                    )
                } ?: state

            } catch (e: Exception) {
                Log.e("DebugMenuViewModel", "fetchSkillCourseList: ", e)
            }
        }
    }
}
