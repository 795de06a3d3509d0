/*
 * Serializable wrapper whose one required play field holds a subscription status.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusWrapperAPI(
    val play: SubscriptionStatusAPI,
)
