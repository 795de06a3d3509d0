/*
 * Decodes one chapter cue point; missing fields fall back to 0.0 or empty text.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ChapterCuePointAPI(
    val time: Double = 0.0,
    val title: String = "",
    val slug: String = "",
)
