package com.valvanor.play.domain.model

/**
 * The user's subscription as the subscription service reports it. Only status is needed, so
 * Subscription(status = Status.NEW) stands for "no subscription".
 */
data class Subscription(
    val status: Status,
    val isIAP: Boolean = false,
    val isFreeTrial: Boolean = false,
    val expiration: String? = null,
    val startDate: String? = null,
    val productFamily: String? = null,
    val productRatePlanSKU: String = "",
    val userStatus: Array<String> = emptyArray(),
    val paymentSource: String? = null,
)
