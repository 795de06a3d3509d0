/*
 * Decodes paging counts, and each of total, offset and limit stays null when the JSON omits it.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    val total: Int? = null,
    val offset: Int? = null,
    val limit: Int? = null,
)
