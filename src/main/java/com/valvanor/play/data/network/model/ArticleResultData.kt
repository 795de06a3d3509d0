/*
 * Serializable generic envelope pairing a type string and id with attributes of any type T.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable data class ArticleResultData<T>(
    val type: String,
    val id: String,
    val attributes : T,
)
