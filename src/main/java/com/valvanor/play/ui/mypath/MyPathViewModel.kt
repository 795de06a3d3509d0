/*
 * Builds the My Path screen from repository flows: it combines the current path, the current
 * playlist id, playlist and course progress, and favorites into two StateFlows. One is a header
 * summary that starts as Loading, and the other is the list of course cards for the current
 * playlist, which starts empty. getCurrentPathLocal starts the loads, and their results reach the
 * screen only through those repository flows, not through return values. User actions run in
 * externalScope and read the latest snapshot of courses or state. Each load or action records and
 * logs its failures instead of throwing.
 */
package com.valvanor.play.ui.mypath

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.PlayTooltip
import com.valvanor.play.data.repository.ContentfulRepository
import com.valvanor.play.data.repository.FavoriteRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.domain.common.getCourseType
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Course
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.usecase.GetCurrentPath
import com.valvanor.play.domain.usecase.GetPathProgress
import com.valvanor.play.domain.usecase.SetCourseAsCompleted
import com.valvanor.play.domain.usecase.SetFavorite
import com.valvanor.play.domain.usecase.SetPathLevel
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.ui.mypath.domain.MyPathState
import com.valvanor.play.utils.getFcAuthedProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MyPathViewModel @Inject constructor(
    val getPathProgress: GetPathProgress,
    val getCurrentPath: GetCurrentPath,
    val setCourseAsCompleted: SetCourseAsCompleted,
    val setPathLevel: SetPathLevel,
    val setFavoriteUseCase: SetFavorite,
    val pathRepository: PathRepository,
    val progressRepository: ProgressRepository,
    val favoriteRepository: FavoriteRepository,
    val playRepository: PlayRepository,
    val contentfulRepository: ContentfulRepository,
    val avo: Avo,
    private val externalScope: CoroutineScope
) : ViewModel() {

    /**
     * Each flow is shared while collected and stops five seconds after the last collector leaves.
     * combine emits only after all three sources have emitted at least once, so state stays
     * Loading until then.
     */
    var state: StateFlow<MyPathState> =
        combine(
            pathRepository.currentPath,
            progressRepository.currentPlaylist,
            progressRepository.playlistsProgress,
        ) { path, currentPlaylistId, playlistProgressList ->
            val currentPlaylist = path.playlists.find { it.id == currentPlaylistId }

            // The denominator leaves out FEEDBACK activities. For example, courses with 3 and 2
            // activities, one of them feedback, give 4. If the current playlist id matches no
            // playlist, the total is 0.
            val totalActivities = currentPlaylist?.courses?.sumOf {
                it.activities.filterNot { it.activityType == ActivityType.FEEDBACK }.size
            } ?: 0

            val currentPlaylistProgress = playlistProgressList[currentPlaylistId]
            val activitiesCompletedCount = currentPlaylistProgress?.activitiesCompleted() ?: 0

            // This is float division, so 3 completed out of 4 gives 0.75. When both counts are 0
            // the result is NaN, which the Success below replaces with 0.
            val progress = activitiesCompletedCount.toFloat() / totalActivities

            // The current playlist position comes from indexOfFirst. Its -1 for "not found" is
            // turned into null by takeIf.
            MyPathState.Success(
                path.title,
                path.id,
                if (progress.isNaN()) 0F else progress,
                path.style,
                path.instrument,
                path.playlists.indexOfFirst { it.id == currentPlaylistId }.takeIf { it >= 0 },
                path.playlists.size,
                false
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MyPathState.Loading)


    /**
     * Cards follow the current playlist. When no playlist id is stored yet, they fall back to the
     * path's first playlist. A path with no playlists gives an empty list, and an id that matches
     * no playlist gives null.
     */
    var courses: StateFlow<List<CourseCardState>?> =
        combine(
            progressRepository.currentPlaylist,
            pathRepository.currentPath,
            progressRepository.coursesProgress,
            progressRepository.playlistsProgress,
            favoriteRepository.favorites
        ) { currentPlaylistId, path, coursesProgresses, playlistProgressList, favorites ->
            var playlistId = currentPlaylistId
            if (playlistId.isNullOrEmpty()) {
                playlistId = path.playlists.firstOrNull()?.id ?: return@combine emptyList()
            }
            // This catches the case where the fallback found a first playlist whose id is itself
            // empty.
            if (playlistId.isNullOrEmpty()) return@combine emptyList()

            val currentPlaylist = path.playlists.firstOrNull { it.id == playlistId }
            return@combine currentPlaylist?.courses?.mapIndexed { index, course ->
                val courseProgress = coursesProgresses[course.id]
                val completed = courseProgress?.completed() ?: false
                val hasFavorite = favorites.any { it.id == course.id }
                // This percentage comes from the course's own progress and is 0f when the course
                // has none. The completed flag above is read separately from the same entry.
                val activitiesCompletedCount = coursesProgresses[course.id]?.activitiesCompletedPercent() ?: 0f
                // The last-watched check uses currentPlaylistId as received, not the fallback id
                // chosen above.
                val isLastWatched = playlistProgressList[currentPlaylistId]?.currentCourse == course.id
                createCourseCardState(index, course, isLastWatched, completed, activitiesCompletedCount, hasFavorite)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * This is Compose state, so the screen recomposes when it changes. Only
     * fetchChangePathTooltipContent assigns it, and outside callers can read it but not set it.
     */
    var playTooltip by mutableStateOf<PlayTooltip?>(null)
        private set

    /**
     * It launches and returns at once. Any path it loads shows up in state and courses only
     * through pathRepository.currentPath.
     */
    private fun fetchPath() {
        viewModelScope.launch {
            try {
                getCurrentPath()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("MyPathViewModel", "fetchPath: ", e)
            }
        }
    }

    /**
     * It is fire-and-forget like fetchPath. Its progress reaches the flows through
     * progressRepository.
     */
    private fun fetchProgress() {
        viewModelScope.launch {
            try {
                getPathProgress()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("MyPathViewModel", "fetchProgress: ", e)
            }
        }
    }

    /**
     * Favorites land in favoriteRepository.favorites, which drives each card's favorite flag.
     */
    private fun fetchFavorites() {
        viewModelScope.launch {
            try {
                favoriteRepository.getFavorites()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("MyPathViewModel", "fetchFavorites: ", e)
            }
        }
    }

    /**
     * The index refers to the current courses snapshot, and the call toggles that card's completed
     * flag. An index out of range throws inside the try, so it is recorded and logged rather than
     * crashing.
     */
    fun markCourseAsCompleted(index: Int) {
        externalScope.launch {
            try {
                // If courses is null, courseId ends up as an empty string and isCompleted as
                // false.
                val courseId = courses.value?.get(index)?.id.orEmpty()
                val isCompleted = courses.value?.get(index)?.completed ?: false
                setCourseAsCompleted(courseId, !isCompleted)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("MyPathViewModel", "markCourseAsCompleted: ", e)
            }
        }
    }

    /**
     * The cast throws when state is not Success, for example while still Loading or before
     * anything collects it. The catch below then records that error.
     */
    fun setCurrentLevel(level: Int) {
        externalScope.launch {
            try {
                setPathLevel(level, pathId = (state.value as MyPathState.Success).pathId)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("MyPathViewModel", "setPathLevel: ", e)
            }
        }
    }

    /**
     * The Success check happens inside the coroutine, so it reads state at launch time. The
     * suspend function checks it again.
     */
    fun getCurrentPathLocal(force: Boolean = false) {
        viewModelScope.launch {
            if (state.value !is MyPathState.Success || force) {
                getCurrentPathLocalSuspend(force)
            }
        }
    }

    /**
     * The tooltip, path, progress and favorites loads are separate launches that run concurrently.
     */
    private suspend fun getCurrentPathLocalSuspend(force: Boolean = false) {
        if (state.value !is MyPathState.Success || force) {
            fetchChangePathTooltipContent()
            fetchPath()
            // This call is awaited directly, so fetchProgress and fetchFavorites start only after
            // it returns. Any exception from it is not caught here.
            progressRepository.getLastWatchedAndUpNext(1, 1)
            fetchProgress()
            fetchFavorites()
        }
    }

    /**
     * As with markCourseAsCompleted, index points into the current courses snapshot.
     */
    fun setFavorite(id: String, title: String, slug: String, type: CourseType, index: Int) {
        externalScope.launch {
            try {
                val courseType = getCourseType(type)
                // The new favorite value is true only when a card exists and is not favorited. If
                // courses is null, isFavorited is null and false is sent.
                val isFavorited = courses.value?.get(index)?.favorite
                setFavoriteUseCase.invoke(
                    id,
                    "course",
                    slug,
                    courseType,
                    title,
                    isFavorited == false,
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("MyPathViewModel", "setFavorite: ", e)
            }
        }
    }

    /**
     * It keeps the first tooltip whose name matches, or null if none does. The screen's state then
     * reflects that result.
     */
    private fun fetchChangePathTooltipContent() {
        viewModelScope.launch {
            try {
                val playTooltips = contentfulRepository.fetchPlayTooltips()
                playTooltip = playTooltips.firstOrNull { it.name == "MyPathPathChange" }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("MyPathViewModel", "fetchPlayTooltips: ", e)
            }
        }
    }

    /**
     * End-to-end mode counts as already seen. A missing stored flag counts as not seen.
     */
    suspend fun hasSeenChangePathTooltip(): Boolean {
        if (playRepository.getEndToEndModeEnabled().first() == true) return true
        return playRepository.hasSeenChangePathTooltip().first() ?: false
    }

    /**
     * The flag is persisted before the analytics event. The event is sent only if a tooltip has
     * been loaded.
     */
    fun tooltipViewed() {
        viewModelScope.launch {
            playRepository.setHasSeenChangePathTooltip(true)
            playTooltip?.let {
                avo.tooltipViewed(getFcAuthedProperties(), it.title, it.body.orEmpty(), it.buttonTitle.orEmpty(), it.name.orEmpty())
            }
        }
    }

    /**
     * This runs synchronously and only reports analytics. It does not mark the tooltip as seen,
     * unlike tooltipViewed.
     */
    fun tooltipDismissed() {
        playTooltip?.let {
            avo.tooltipDismissed(getFcAuthedProperties(), it.title, it.body.orEmpty(), it.buttonTitle.orEmpty(), it.name.orEmpty())
        }
    }

    /**
     * Artists are joined as "A,B" with no trailing comma; no artists gives an empty string. Skill
     * courses use the course image and others the album artwork. The completed percentage goes
     * into percentComplete.
     */
    private fun createCourseCardState(
        index: Int,
        course: Course,
        lastWatched: Boolean,
        completed: Boolean,
        percentageCompleted: Float,
        favorite: Boolean
    ) = CourseCardState(
        id = course.id,
        index = index,
        slug = course.slug,
        artist = course.artists.fold(StringBuilder()) { acc, artist -> acc.append("${artist.name},") }
            .removeSuffix(",")
            .toString(),
        mainImage = if (course.type == CourseType.SKILL) course.image else course.songAlbumArtwork,
        backgroundImage = course.backgroundImage,
        title = course.title,
        description = course.description,
        feedbackMode = course.hasFeedbackMode,
        activityNum = course.activities.size,
        lessons = course.activities,
        type = course.type,
        lastWatched = lastWatched,
        completed = completed,
        percentComplete = percentageCompleted,
        favorite = favorite,
        loading = false
    )

}
