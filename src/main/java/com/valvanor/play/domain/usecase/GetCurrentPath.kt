/*
 * Resolves the current user's path on the injected dispatcher: reads the user's path id, loads
 * that path by id and sets up its progress before returning it, logging any failure and rethrowing
 * it.
 */
package com.valvanor.play.domain.usecase

import android.util.Log
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.di.IoDispatcher
import com.valvanor.play.domain.model.Path
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCurrentPath @Inject constructor(
    val fcAccountManager: AccountManger,
    val pathRepository: PathRepository,
    val progressRepository: ProgressRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    val handler = CoroutineExceptionHandler { _, throwable ->
        println("CoroutineExceptionHandler got $throwable")
    }

    // Loads the user's path and initialises its progress; fails when the user has no path.
    suspend operator fun invoke(): Path = withContext(dispatcher + handler) {
        try {
            // A null path id skips the block and reaches the !!, which throws NullPointerException
            // into the catch below.
            pathRepository.getUserPath()?.let {
                // apply returns the loaded path itself, so initProgress runs on it before it is
                // returned.
                pathRepository.getPathById(it).apply {
                    progressRepository.initProgress(this)
                }
            }!!
        } catch (ex: Exception) {
            Log.e("GetCurrentPath", "Error getting current path")
            ex.printStackTrace()
            // Rethrowing gives the caller the original exception.
            throw ex
        }
    }
}
