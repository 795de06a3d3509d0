/*
 * Serializes a profile entry with nullable type and id plus a required nested attributes object.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileData(
    val type: String?,
    val id: String?,
    val attributes: ProfileAttributes
)
