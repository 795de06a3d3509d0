/*
 * Holds the parameters of an LTI 1.0 basic launch request as one serializable value, with
 * snake_case wire keys.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaulted fields take Student, LTI-1p0 and the basic launch type when their keys are missing on
 * decoding, and roles keeps its property name as its key.
 */
@Serializable
data class LTIParams(
    @SerialName("user_id")
    val userId: String,
    val roles: String = "Student",
    @SerialName("resource_link_id")
    val resourceLinkId: String,
    @SerialName("lis_result_sourcedid")
    val lisResultSourcedId: String,
    @SerialName("context_id")
    val contextId: String,


    @SerialName("lti_version")
    val ltiVersion: String = "LTI-1p0",

    @SerialName("lti_message_type")
    val ltiMessageType: String = "basic-lti-launch-request"
)
