/*
 * Wraps a goal list for kotlinx serialization; a missing goals key decodes as an empty list.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingGoals (
    val goals: List<OnboardingGoal> = emptyList(),
)
