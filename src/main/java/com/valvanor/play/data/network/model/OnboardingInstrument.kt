/*
 * Models one instrument option with its nested levels and styles; every field has a default, so
 * missing keys decode as empty strings or lists.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingInstrument (
    val name: String = "",
    val title: String = "",
    val image: String = "",
    val levels: List<OnboardingLevels> = emptyList(),
    val styles: List<OnboardingStyles> = emptyList(),
)
