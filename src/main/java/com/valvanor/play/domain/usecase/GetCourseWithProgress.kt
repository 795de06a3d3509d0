/*
 * Builds one CourseWithProgress for a course looked up by id or by slug. The course is fetched
 * first because its id and activities feed the later calls. Stored progress and the favorites list
 * are then requested concurrently. The course is merged with that progress through
 * setCourseProgress, and the result is emitted once.
 */
package com.valvanor.play.domain.usecase

import androidx.compose.runtime.toMutableStateMap
import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.data.repository.FavoriteRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.domain.common.setCourseProgress
import com.valvanor.play.domain.model.ActivityProgress
import com.valvanor.play.domain.model.CourseProgress
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCourseWithProgress @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val courseRepository: CourseRepository,
    private val progressRepository: ProgressRepository,
    val avo: Avo
) {
  /**
   * The flow is cold, so no repository is called until it is collected; any repository exception
   * reaches the collector instead of an emission.
   */
  suspend operator fun invoke(identifier: String, isSlug: Boolean = false): Flow<CourseWithProgress> = flow {
    coroutineScope {
      val course =
        if (!isSlug) courseRepository.getCourseById(identifier)
        else courseRepository.getCourseBySlug(identifier)

      // Fallback progress with one ActivityProgress per course activity, keyed by activity id and
      // typed by that activity's activityType, handed to getCourseProgress.
      val defaultProgress = CourseProgress().apply {
        activities = course.activities.map {
          it.id to ActivityProgress(it.activityType)
        }.toMutableStateMap()
      }

      // Both requests run concurrently inside coroutineScope, so a failure in either cancels the
      // other and the whole block.
      val progressAsync = async { progressRepository.getCourseProgress(course.id, defaultProgress) }
      val favoritesAsync = async {
        favoriteRepository.getFavorites()
      }

      val favorites = favoritesAsync.await()

      val progress = progressAsync.await()
      emit(
        CourseWithProgress(
          setCourseProgress(course, progress),
          progress,
          favorites
        )
      )
    }
  }
}
