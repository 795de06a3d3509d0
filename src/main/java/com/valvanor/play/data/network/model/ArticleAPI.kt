/*
 * Models one article received as JSON, mapping its hyphenated keys onto Kotlin property names for
 * kotlinx.serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only author and isExternalURL have defaults and may be absent; any other missing key fails
 * decoding.
 */
@Serializable
data class ArticleAPI(
    val id: String,
    val category: String,
    val slug: String,
    val headline: String,
    @SerialName("sub-headline")
    val subHeadline: String,
    val author: String? = "",
    @SerialName("med-2up-image-url")
    val imageURL: String,
    val body: String,
    @SerialName("is-external-url")
    val isExternalURL: Boolean? = false,
    @SerialName("updated-at")
    val updatedAt: String,
)
