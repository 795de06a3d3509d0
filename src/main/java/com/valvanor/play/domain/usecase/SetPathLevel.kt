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
        // The path is read before the user path is updated
        val currentPath = pathRepository.currentPath.value

        pathRepository.setUserPath(pathId, level)
        // The playlist comes from the path captured above, not the one named by pathId. A level
        // outside its playlists throws IndexOutOfBoundsException after the user path is already
        // set.
        progressRepository.setCurrentPlaylist(currentPath.playlists[level].id)
    }
}
