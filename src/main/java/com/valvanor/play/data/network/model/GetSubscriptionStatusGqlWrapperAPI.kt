/*
 * Maps the serialized field play_getSubscriptionStatus onto a typed subscription status wrapper
 * for kotlinx.serialization.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSubscriptionStatusGqlWrapperAPI(
    @SerialName("play_getSubscriptionStatus")
    val subscriptionStatus: SubscriptionStatusGqlWrapperAPI
)
