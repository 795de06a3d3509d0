/*
 * Holds an activity id and a nullable type; Gson reads the type from the "activity-type" JSON key.
 */
package com.valvanor.play.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ActivityAPI(
    @SerializedName("activity-type")
    val activityType: Int?,
    val id: String
)
