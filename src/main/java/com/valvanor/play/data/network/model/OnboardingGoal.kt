/*
 * Decodes one onboarding goal as a key and a title, each defaulting to empty text.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingGoal(
    val key: String = "",
    val title: String = "",
)
