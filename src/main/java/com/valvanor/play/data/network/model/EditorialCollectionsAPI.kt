/*
 * Holds a title, slug and optional collection list; absent fields decode as empty strings or null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class EditorialCollectionsAPI(
    val title: String = "",
    val slug: String = "",
    val collections: List<CollectionAPI>? = null,
)
