/*
 * Serializable payload carrying whether a lesson is completed, with its id, instrument, lesson
 * type and activity type.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the id and the two type fields get hyphenated JSON keys, while instrument and completed
 * keep their property names.
 */
@Serializable
data class SetLessonCompletedAPI(
    @SerialName("lesson-id")
    val id: String,
    val instrument: String,
    @SerialName("lesson-type")
    val lessonType: String,
    @SerialName("activity-type")
    val activityType: String,
    val completed: Boolean

)
