/*
 * Holds one favorite entry with its object id, object type and date added, all kept as raw
 * strings; the hyphenated key names apply only when Gson parses it.
 */
package com.valvanor.play.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteAPI(
    @SerializedName("object-id") val id: String,
    @SerializedName("object-type") val type: String,
    @SerializedName("date-added") val date: String
)
