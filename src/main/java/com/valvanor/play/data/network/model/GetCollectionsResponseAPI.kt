/*
 * Decodes a collections response; a missing meta becomes MetaData() and missing items becomes
 * null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GetCollectionsResponseAPI(
    val meta: MetaData = MetaData(),
    val items: List<CollectionAPI>? = null
)
