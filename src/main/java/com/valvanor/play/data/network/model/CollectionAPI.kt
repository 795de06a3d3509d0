/*
 * Describes a collection as decoded from JSON, mapping hyphenated keys to camel-case properties
 * and nesting its stats and optional courses.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes; thumbnail, courses and
 * course IDs default to null, so absence differs from an empty value.
 */
@Suppress("unused")
@Serializable
data class CollectionAPI(
    val id: String = "",
    val title: String = "",
    val slug: String = "",
    @SerialName("description-long") val descriptionLong: String = "",
    @SerialName("thumbnail-image") val thumbnailImage: String? = null,
    @SerialName("hero-image") val heroImage: String = "",
    val instrument: String = "",
    val sequenced: Boolean = false,
    val stats: CollectionStatsAPI = CollectionStatsAPI(),
    val courses: List<CourseAPI>? = null,
    @SerialName("course-ids") val coursesIds: List<String>? = null,
)
