/*
 * Holds one search hit as a kotlinx serializable data class: the four leading fields are non-null
 * strings defaulting to empty, and the rest are nullable and default to null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding still succeeds when any key is missing from the
 * input.
 */
@Serializable
data class SearchHitAPI(
    val objectID: String = "",
    val objectType: String = "",
    val title: String = "",
    val instrument: String = "",
    val id: String? = null,
    val slug: String? = null,
    val url: String? = null,
    val level: String? = null,
    val image: String? = null,
    val description: String? = null,
    val duration: Int? = null,
    val category: String? = null,
    val type: String? = null,
    val style: String? = null,
    val stats: CollectionStatsAPI? = null,
    val artists: List<SearchArtistAPI>? = null
    )
