/*
 * Serializable artist search entry; missing fields decode as empty strings, and nulls are allowed.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchArtistAPI(
    val name: String? = "",
    val id: String? = "",
    val image: String? = ""
)
