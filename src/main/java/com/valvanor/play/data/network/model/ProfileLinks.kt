/*
 * Serializable link holder whose single self string must be present and non-null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileLinks(
    val self: String
)
