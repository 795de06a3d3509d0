/*
 * Keeps one loaded Path in a state flow, and derives flows of its instrument and first course id
 * from it, so observers update whenever a new path is emitted. Paths come from the data source,
 * are converted with getPath, and stay cached until a different id is requested. setUserPath saves
 * the choice and then loads that path, so callers should await it before reading the current path.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.PathDataSource
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.domain.common.getPath
import com.valvanor.play.domain.model.Course
import com.valvanor.play.domain.model.Path
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

@Singleton
class DefaultPathRepository @Inject constructor(
    private val pathDataSource: PathDataSource,
) : PathRepository {

    override var currentPath = MutableStateFlow(Path())

    override var currentInstrument = currentPath.map { it.instrument }

    /**
     * Emits null when the path has no playlists or its first playlist has no courses, as with the
     * initial empty Path().
     */
    override var currentCourse = currentPath.map { it.playlists.firstOrNull()?.courses?.firstOrNull()?.id }

    override val DEFAULT_PATH: String
        get() = super.DEFAULT_PATH

    // Returns the cached path when it already matches, otherwise loads it and publishes it as the current path.
    override suspend fun getPathById(pathId: String): Path {
        // Asking again for the same id skips the data source and returns the same object.
        if (currentPath.value.id == pathId) {
            return currentPath.value
        }

        // A null result throws NoSuchElementException and leaves the current path unchanged.
        pathDataSource.getPathById(pathId)?.let { apiPath ->
            val path = getPath(apiPath)
            currentPath.emit(path)
        } ?: throw NoSuchElementException("No path $pathId")
        return currentPath.value
    }

    override suspend fun setUserPath(pathId: String, level: Int?) {
        pathDataSource.setUserPath(pathId, level)
        // If pathId matches the cached path, nothing is refetched, even after the level changes.
        getPathById(pathId)
    }

    override suspend fun getUserPath(): String? {
        return try {
            pathDataSource.getUserPath()?.pathId
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Searches only the cached path, so it returns false until a path is loaded.
     */
    fun isLessonInPath(lessonId: String): Boolean {
        return currentPath.value.playlists.any { playlist ->
            playlist.courses.any { course ->
                course.activities.any { lesson ->
                    lesson.id == lessonId
                }
            }
        }
    }

    override fun getCourse(courseId: String): Course {
       // Throws NoSuchElementException when no playlist in the cached path holds courseId.
       return currentPath.value.playlists.first { play ->
            play.courses.any {
                it.id == courseId
            }
        }.let { play ->
            play.courses.first { course ->
                course.id == courseId
            }
        }
    }
}
