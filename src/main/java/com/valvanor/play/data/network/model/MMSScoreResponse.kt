/*
 * Holds a serializable score breakdown whose snake_case keys map onto camelCase properties.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class MMSScoreResponse(
    val score: Int,
    @SerialName("rhythm_score") val rhythmScore: Int,
    @SerialName("note_score") val noteScore: Int,
    @SerialName("tempo_score") val tempoScore: Int,
    @SerialName("match_percent") val matchPercent: Int,
)
