/*
 * Describes an article record that kotlinx.serialization reads from or writes to JSON, mapping
 * hyphenated keys onto Kotlin properties.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only author and isExternalURL fall back to defaults when their keys are absent during decoding.
 */
@Serializable
data class ArticleNoIdAPI (
    val id: String?,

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
