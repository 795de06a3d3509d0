/*
 * Serializable level-and-title pair; fields missing from the input decode as empty strings.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingLevels(
    val level: String = "",
    val title: String = ""
)
