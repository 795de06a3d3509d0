/*
 * Finds the user's saved path, reads that path's instrument and records the instrument's value in
 * the play repository before returning it; when no path is saved it throws instead.
 */
package com.valvanor.play.domain.usecase

import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCurrentInstrument @Inject constructor(
    val pathRepository: PathRepository,
    val playRepository: PlayRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

  val handler = CoroutineExceptionHandler { _, exception ->
    println("CoroutineExceptionHandler got $exception")
  }

  suspend operator fun invoke() =
    withContext(dispatcher + handler) {
      val pathId = pathRepository.getUserPath()

      // A null path id throws an exception that propagates to the caller of invoke, and nothing is
      // written to playRepository in that case.
      if (pathId != null) {
        val path = pathRepository.getPathById(pathId)
        playRepository.setCurrentInstrument(path.instrument.value)
        path.instrument
      } else {
        throw Exception("No path set")
      }
    }
}
