/*
 * Holds a serializable tone preset whose fields fall back to defaults when keys are absent.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LessonTonePresetAPI(
    val description: String? = null,
    val id: String = "",
    val name: String = "",
)
