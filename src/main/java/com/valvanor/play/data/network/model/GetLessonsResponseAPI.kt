/*
 * Holds a serializable lessons response that pairs its metadata with the list of returned lesson
 * items.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GetLessonsResponseAPI(
    val meta: MetaData,
    val items: List<LessonAPI>
)
