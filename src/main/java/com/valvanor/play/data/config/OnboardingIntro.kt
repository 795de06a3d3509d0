/*
 * Handset and tablet values decoded from config JSON; absent fields become empty strings.
 */
package com.valvanor.play.data.config

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingIntro(
    val handset: String = String(),
    val tablet: String = String(),
)
