package com.valvanor.play.domain.usecase

import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.di.IoDispatcher
import com.valvanor.play.domain.model.Path
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case that loads the progress of the user's path. If no playlist is current yet,
 * the first playlist of the current [Path] becomes the current playlist.
 */
class GetPathProgress @Inject constructor(
    val pathRepository: PathRepository,
    val progressRepository: ProgressRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    val handler =
        CoroutineExceptionHandler { _, exception -> println("CoroutineExceptionHandler got $exception") }


    // Returns null when the user has no path
    suspend operator fun invoke(): Unit? =
        withContext(dispatcher + handler) {
            // A user with no path ends the call here with null, so callers can tell that case
            // apart from success.
            val migrateUserId = pathRepository.getUserPath() ?: return@withContext null
            // Get User path progress
            progressRepository.getPathProgress(migrateUserId, true)
            // if no current playlist, find the first one & make that the current playlist
            if (progressRepository.currentPlaylist.value == "") {
                // The cast throws if the current path is not a Path. first() throws if the path
                // has no playlists.
                val currentPath = pathRepository.currentPath.value as Path
                progressRepository.setPlaylist(currentPath.playlists.first().id)
            }
            // Returning Unit rather than null marks success.
            Unit
        }
}
