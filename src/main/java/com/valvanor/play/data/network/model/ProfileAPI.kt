/*
 * Pairs nullable profile links with required profile data for JSON decoding.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileAPI (
    val links: ProfileLinks?,
    val data: ProfileData
)
