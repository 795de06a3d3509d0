/*
 * Marks lessons as completed through ProgressRepository on the injected dispatcher, with a
 * single-lesson overload and a batch overload that also passes a course id. Both record failures
 * to Crashlytics, but only the batch overload rethrows, so only its callers see the exception.
 */
package com.valvanor.play.domain.usecase

import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.di.IoDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case that sets a new activity as completed.
 */
class SetActivityAsCompleted @Inject constructor(
    private val progressRepository: ProgressRepository,
    private val pathRepository: PathRepository,
    val avo: Avo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Single-lesson variant: wraps the lesson in a one-element list, and any failure is recorded
     * and then swallowed.
     */
    suspend operator fun invoke(
        lesson: SetLessonCompletedAPI
    ) {
        withContext(dispatcher) {
            try {
                progressRepository.setLessonsCompleted(listOf(lesson))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    suspend operator fun invoke(
        lessons: List<SetLessonCompletedAPI>,
        courseId: String
    ) {
        withContext(dispatcher) {
            try {
                progressRepository.setLessonsCompleted(lessons, courseId)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // Rethrowing after recording lets callers of the batch variant react to the
                // failure.
                throw e
            }
        }
    }
}
