/*
 * Decodes one backing track from JSON, reading instrumentType from the "instrument-type" key; any
 * field the JSON omits stays null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackingTrackAPI(
    @SerialName("instrument-type")
    val instrumentType: String? = null,
    val label: String? = null,
    val slug: String? = null,
    val url: String? = null,
)
