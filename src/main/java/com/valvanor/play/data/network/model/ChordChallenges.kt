/*
 * Serializable pairing of a title with its list of chord challenge lessons.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ChordChallenges(
    val title: String,
    val lessons: List<ChordChallengeLesson>
)
