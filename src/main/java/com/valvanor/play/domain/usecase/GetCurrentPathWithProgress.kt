/*
 * Builds a PlaylistWithProgress on the injected dispatcher, pairing a path's details with the
 * user's favorites keyed by id. The three invoke overloads differ in where the path comes from and
 * how errors surface. The no-argument form asks GetCurrentPath and returns null on failure. The
 * level form reads the saved path id from PathRepository and rethrows. The pathId form fills only
 * the favorites and the given id.
 */
package com.valvanor.play.domain.usecase

import android.util.Log
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.repository.FavoriteRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetCurrentPathWithProgress @Inject constructor(
    val getCurrentPath: GetCurrentPath,
    val fcAccountManager: AccountManger,
    val pathRepository: PathRepository,
    val favoriteRepository: FavoriteRepository,
    val progressRepository: ProgressRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Prints any exception it receives; only the level overload adds it to its context.
     */
    val handler =
        CoroutineExceptionHandler { _, exception ->
            println("CoroutineExceptionHandler got $exception")
        }

    suspend operator fun invoke(): PlaylistWithProgress? {
        return withContext(dispatcher) {
            try {
                // Any exception from here on, including one from loading favorites, is caught
                // below and becomes a null result.
                val currentPath = getCurrentPath()
                // Favorites keyed by their id
                val progressMap = favoriteRepository.getFavorites().associateBy { it.id }
                // level is always 0 here, and numOfLevels counts the path's playlists, e.g. 3
                // playlists gives 3.
                PlaylistWithProgress(
                    title = currentPath.title,
                    instrument = currentPath.instrument.value,
                    favorites = progressMap,
                    pathId = currentPath.id,
                    level = 0,
                    numOfLevels = currentPath.playlists.size
                )
            } catch (e: Exception) {
                Log.e("GetCurrentPathWithProg", "Error getting current path with progress")
                e.printStackTrace()
                // Callers get only null, so a missing path and a repository error look the same to
                // them.
                null
            }
        }
    }

    suspend operator fun invoke(level: Int?): PlaylistWithProgress {
        return withContext(dispatcher + handler) {
            try {
                // A user with no saved path fails here with "No path set", which the catch below
                // prints and rethrows.
                val currentPathId = pathRepository.getUserPath() ?: throw Exception("No path set")
                val currentPath = pathRepository.getPathById(currentPathId)

                // The deferred is awaited on the next line, so favorites load after the path
                // lookup rather than alongside it.
                val favoritesDeferred = async { favoriteRepository.getFavorites() }
                val progressMap = favoritesDeferred.await().associateBy { it.id }

                // A null level becomes 0, while level 2 on a path with four playlists gives level
                // 2 and numOfLevels 4.
                PlaylistWithProgress(
                    title = currentPath.title,
                    instrument = currentPath.instrument.value,
                    favorites = progressMap,
                    pathId = currentPathId,
                    level = level ?: 0,
                    numOfLevels = currentPath.playlists.size
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrowing keeps the return type non-null, so the error reaches the caller after
                // its stack trace is printed.
                throw e
            }
        }
    }

    /**
     * No try block, so any error from getFavorites reaches the caller, and only favorites and
     * pathId are set.
     */
    suspend operator fun invoke(pathId: String): PlaylistWithProgress {
        return withContext(dispatcher) {
            val favoritesDeferred = async { favoriteRepository.getFavorites() }
            val progressMap = favoritesDeferred.await().associateBy { it.id }

            PlaylistWithProgress(
                favorites = progressMap,
                pathId = pathId
            )
        }
    }
}
