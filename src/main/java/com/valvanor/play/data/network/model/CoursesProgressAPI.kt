/*
 * Holds progress entries keyed by string plus a current-course string, mapped to JSON through
 * kotlinx.serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoursesProgressAPI(
    val courses: Map<String, CourseProgressAPI>,
    @SerialName("current-course")
    val currentCourse: String
)
