/*
 * Declares the user's learning path state: a mutable current path flow and flows for the current
 * course and instrument, plus calls to read, set and load paths.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.domain.model.Course
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.Path
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface PathRepository {
    /**
     * Fixed path id that setUserPath and getPathById use when the caller passes none.
     */
    val DEFAULT_PATH: String
        get() = "143b3cef-5b56-449b-969f-6d8c49dd967e"
    var currentPath: MutableStateFlow<Path>
    var currentCourse: Flow<String?>
    var currentInstrument: Flow<Instrument>

    suspend fun getUserPath(): String?
    suspend fun setUserPath(pathId: String = DEFAULT_PATH, level: Int? = null)
    suspend fun getPathById(pathId: String = DEFAULT_PATH): Path
    /**
     * Not suspend; throws when no playlist of the current path holds the id.
     */
    fun getCourse(courseId: String) : Course
}
