/*
 * Holds one favorited item as an immutable serializable record; only artist, duration and
 * numActivities may be null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

/**
 * The dateAdded field is a plain String, so deserializing a Favorite does no date parsing.
 */
@Serializable
data class Favorite(
    val id: String,
    val category: String,
    val slug: String,
    val title: String,
    val type: String,
    val instrument: String,
    val image: String,
    val dateAdded: String,
    val artist: String?,
    val duration: Int?,
    val numActivities: Int?,
)
