/*
 * Serializable wrapper carrying an optional Traits value for kotlinx.serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonasAPI(
    val traits: Traits?
)
