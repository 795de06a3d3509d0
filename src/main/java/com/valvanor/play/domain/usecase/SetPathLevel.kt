package com.valvanor.play.domain.usecase

import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPathLevel @Inject constructor(
    val pathRepository: PathRepository,
    val progressRepository: ProgressRepository,
    val avo: Avo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend operator fun invoke(level: Int, pathId: String): Unit = withContext(dispatcher) {
        pathRepository.setUserPath(pathId, level)
        // The path is read after the user path is updated, so the playlist comes from the path
        // named by pathId.
        val currentPath = pathRepository.currentPath.value

        progressRepository.setCurrentPlaylist(currentPath.playlists[level].id)
    }
}
