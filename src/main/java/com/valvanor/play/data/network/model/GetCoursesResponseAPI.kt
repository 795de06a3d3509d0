/*
 * Holds a serializable courses response that pairs its metadata with the list of returned course
 * items.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GetCoursesResponseAPI(
    val meta: MetaData,
    val items: List<CourseAPI>
)
