/*
 * Loads one collection, by slug or by id, and turns each of its courses into a course card that
 * carries progress and favorite flags, plus a pluralized stats line. The result is exposed through
 * the single Compose state `uiState`, which is replaced as a whole on every change. On the by-id
 * path, `fetchDataForCollectionDetail` calls `getFavorites`, which loads favorites before it
 * starts `fetchCollectionById`, so the cards' favorite flags can read `uiState.favoritesList`.
 * `setFavorite` and `markAsCompleted` flip one card in the UI first and then report the change
 * through their use cases, and the two log methods send Avo analytics events.
 */
package com.valvanor.play.ui.collections.collectiondetail

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.CollectionStatsAPI
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.repository.CollectionRepository
import com.valvanor.play.data.repository.FavoriteRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.domain.common.getActivityType
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.common.setCourse
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.usecase.SetActivityAsCompleted
import com.valvanor.play.domain.usecase.SetFavorite
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.ui.mypath.domain.CourseCardStateMapper
import com.valvanor.play.utils.State
import com.valvanor.play.utils.getAppVersion
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the Application, used for plural string resources, and the repositories, mapper
 * and use cases.
 */
@HiltViewModel
class CollectionDetailViewModel @Inject constructor(
    application: Application,
    private val collectionRepository: CollectionRepository,
    private val courseCardStateMapper: CourseCardStateMapper,
    private val favoriteRepository: FavoriteRepository,
    private val progressRepository: ProgressRepository,
    val setFavoriteUseCase: SetFavorite,
    val setActivityAsCompleted: SetActivityAsCompleted
) : AndroidViewModel(application) {

    /**
     * Every update assigns a new copy, so Compose sees a new value and recomposes; changing a
     * field inside the current value would not be observed.
     */
    var uiState by mutableStateOf(CollectionDetailScreenUiState())

    /**
     * Builds the same cards as `fetchCollectionById`, but it does not load favorites first, so the
     * favorite flags depend on whatever `favoritesList` holds when this runs.
     */
    fun fetchCollectionBySlug(slug: String) {
        viewModelScope.launch {
            val result = collectionRepository.getCollectionBySlug(slug)?.items
            // Both a null response and an empty item list end in ERROR, and the refresh indicator
            // is cleared so it does not spin forever.
            if (result.isNullOrEmpty()) {
                uiState = uiState.copy(
                    isOnRefresh = false,
                    state = State.ERROR
                )
                return@launch
            }
            // Only the first returned item is used as the collection.
            val collection = result.first()
            // With no course ids, progress stays null, and every card then shows 0f and not
            // completed.
            val progress = collection.coursesIds?.let { ids ->
                progressRepository.getCoursesProgress(ids)
            }
            // The card's position in the list is passed to the mapper along with the course, set
            // up for electric guitar.
            val items = collection.courses?.mapIndexed { index, course ->
                val progressForCourse = progress?.courses?.get(course.id)
                val courseCardState = courseCardStateMapper.invoke(setCourse(
                    course, Instrument.ELECTRIC_GUITAR, progressForCourse
                ), index)
                courseCardState.copy(
                    percentComplete = ( progressForCourse?.lessonsCompletedPercent
                        ?.div(100f))
                        ?: 0f,
                    completed = progressForCourse?.completed == true,
                    favorite = uiState.favoritesList.contains(course.id)
                )
            }
            // A collection without stats gets an empty stats line.
            val statsString = collection.stats?.let { getStatsString(it) } ?: ""
            uiState = uiState.copy(
                isOnRefresh = false,
                collectionDetail = collection,
                statsString = statsString,
                items = items?.toMutableList() ?: mutableStateListOf(),
                state = State.SUCCESS
            )
            return@launch
        }
    }

    /**
     * Does nothing when the id is null, so the state keeps its current loading flag and content.
     */
    fun fetchDataForCollectionDetail(
        collectionId: String?,
        showRefreshLoading: Boolean = true
    ) {
        if (collectionId != null) {
            // The refresh flag set here is cleared by `fetchCollectionById` on both its success
            // and error paths.
            uiState = uiState.copy(isOnRefresh = showRefreshLoading)
            getFavorites(collectionId)
        }
    }

    fun getFavorites(collectionId: String) {
        viewModelScope.launch {
            // Favorites are awaited before the collection fetch starts, so the card flags use the
            // fresh list.
            val favorites = favoriteRepository.getFavorites()
            uiState = uiState.copy(
                favoritesList = favorites.map { it.id }
            )
            // Starts a separate coroutine; this one finishes right after launching it.
            fetchCollectionById(collectionId)
        }
    }

    private fun fetchCollectionById(id: String) {
        viewModelScope.launch {
            val result = collectionRepository.getCollectionById(id)?.items
            if (result.isNullOrEmpty()) {
                uiState = uiState.copy(
                    isOnRefresh = false,
                    state = State.ERROR
                )
                return@launch
            }
            val collection = result.first()
            val progress = collection.coursesIds?.let { ids ->
                progressRepository.getCoursesProgress(ids)
            }
            val items = collection.courses?.mapIndexed { index, course ->
                val progressForCourse = progress?.courses?.get(course.id)
                val courseCardState = courseCardStateMapper.invoke(setCourse(
                    course, Instrument.ELECTRIC_GUITAR, progressForCourse
                ), index)
                courseCardState.copy(
                    percentComplete = ( progressForCourse?.lessonsCompletedPercent
                        ?.div(100f))
                        ?: 0f,
                    completed = progressForCourse?.completed == true,
                    favorite = uiState.favoritesList.contains(course.id)
                )
            }
            val statsString = collection.stats?.let { getStatsString(it) } ?: ""
            uiState = uiState.copy(
                isOnRefresh = false,
                collectionDetail = collection,
                statsString = statsString,
                items = items?.toMutableList() ?: mutableStateListOf(),
                state = State.SUCCESS
            )
            return@launch
        }
    }

    /**
     * `index` must point at an existing card, or the list access throws. The card is toggled in
     * the UI before the use case runs, and it is not reverted here if that call fails.
     */
    fun setFavorite(
        id: String,
        title: String,
        slug: String,
        type: CourseType,
        index: Int
    ) {
        viewModelScope.launch {
            val updatedCard = uiState.items[index].copy(favorite = !uiState.items[index].favorite)
            // The list is copied into a new state list so that `uiState` gets a new items
            // reference.
            val list = uiState.items.toMutableStateList()
            list[index] = updatedCard
            uiState = uiState.copy(items = list)
            // Maps the course type onto the lowercase type string sent with the favorite request.
            val typeOfContent = when (type) {
                CourseType.SKILL -> "skill"
                CourseType.SONG -> "song"
                CourseType.RIFF -> "riff"
            }
            setFavoriteUseCase(
                id = id,
                category = "course",
                slug = slug,
                type = typeOfContent,
                title = title,
                favorite = updatedCard.favorite
            )
        }
    }

    // MARK: Get stats string
    private fun getStatsString(
        stats: CollectionStatsAPI
    ): String {
        // Each count above zero becomes a pluralized string, and a zero count gives an empty part
        // that is left out of the join below.
        val contentSkill =
            if (stats.skills > 0) {
                getApplication<Application>().resources
                    .getQuantityString(
                        R.plurals.skill,
                        stats.skills,
                        stats.skills
                    )
            } else ""

        val contentSongs =
            if (stats.songs > 0) {
                getApplication<Application>().resources
                    .getQuantityString(
                        R.plurals.song,
                        stats.songs,
                        stats.songs
                    )
            } else ""

        val contentRiffs = if (stats.riffs > 0) {
            getApplication<Application>().resources
                .getQuantityString(
                    R.plurals.riff,
                    stats.riffs,
                    stats.riffs
                )
        } else ""

        return buildString {
            append(contentSkill)
            // Separators go only between non-empty parts. With skills 3, songs 0 and riffs 2, the
            // result is the skill text, " • ", then the riff text, and no doubled separator
            // appears because the songs part is empty. If all counts are zero, the result is "".
            if (contentSkill.isNotEmpty() && (contentSongs.isNotEmpty() || contentRiffs.isNotEmpty())) {
                append(" • ")
            }
            append(contentSongs)
            if (contentSongs.isNotEmpty() && contentRiffs.isNotEmpty()) {
                append(" • ")
            }
            append(contentRiffs)
        }
    }

    /**
     * Toggles the completed flag of the card at `index`, which must exist, and forces its percent
     * to 1f when now completed or 0f when now not completed.
     */
    fun markAsCompleted(index: Int) {
        viewModelScope.launch {
            val updatedCard = uiState.items[index].copy(
                percentComplete = (if (uiState.items[index].completed) 0f else 1f),
                completed = !uiState.items[index].completed
            )
            val list = uiState.items.toMutableStateList()
            list[index] = updatedCard
            uiState = uiState.copy(items = list)
            // Builds one completion entry per lesson on the card, each carrying the card's new
            // completed value, and sends them under the course id.
            val activities: List<SetLessonCompletedAPI> = updatedCard.lessons.map { activity ->
                SetLessonCompletedAPI(
                    id = activity.id,
                    instrument = activity.instrument.value,
                    lessonType = getLessonType(activity.lessonType),
                    activityType = getActivityType(activity.activityType),
                    completed = updatedCard.completed
                )
            }
            setActivityAsCompleted(
                activities,
                updatedCard.id
            )
        }
    }

    /**
     * Logs the collection detail screen view, using the same fixed page name for both properties.
     */
    fun logScreenEvent() {
        Avo.collectionDetail(
            fcAuthedProperties = getFcAuthedProperties(),
            pageAndScreenProperties = getPageAndScreenProperties("Collection Detail"),
            customDestinationPageName_ = "Collection Detail",
        )
    }

    /**
     * If no collection has loaded yet, the event carries an empty collection id and a null name.
     */
    fun logCollectionCourseClicked(item: CourseCardState) {
        Avo.collectionCourseClicked(
            fcAuthedProperties = getFcAuthedProperties(),
            courseId = item.id,
            courseSlug = item.slug,
            courseName = item.title,
            appVersion = getAppVersion(),
            collectionId = uiState.collectionDetail?.id ?: "",
            collectionName = uiState.collectionDetail?.title
        )
    }

}
