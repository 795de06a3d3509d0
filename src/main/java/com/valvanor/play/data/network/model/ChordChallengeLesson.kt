/*
 * Decoded chord challenge lesson record, whose five fields are all non-null strings.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ChordChallengeLesson(
    val id: String,
    val title: String,
    val slug: String,
    val image: String,
    val type: String
)
