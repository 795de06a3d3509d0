/*
 * Serializable style entry; missing text fields decode as empty strings, and missing images decode
 * as null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingStyles(
    val name: String = "",
    val title: String = "",
    val color: String = "",
    val images: StyleImages? = null
)
