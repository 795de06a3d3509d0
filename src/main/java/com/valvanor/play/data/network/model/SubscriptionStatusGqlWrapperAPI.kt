/*
 * Holds a decoded subscription payload: whether a subscription exists, plus its status object.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization maps the JSON keys subExists and subStatus onto these properties; neither has a
 * default, so both must be present.
 */
@Serializable
data class SubscriptionStatusGqlWrapperAPI(
    @SerialName("subExists")
    val subscriptionExist: Boolean,
    @SerialName("subStatus")
    val subscriptionStatus: SubscriptionStatusGqlAPI,
)
