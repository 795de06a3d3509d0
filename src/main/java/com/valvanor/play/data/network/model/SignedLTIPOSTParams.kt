/*
 * Holds one set of LTI launch fields plus OAuth signing fields as plain strings, which
 * kotlinx.serialization maps to keys named by SerialName or, for roles, by the property name
 * itself.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding fails when any key is absent;
 * even oauth_timestamp stays text.
 */
@Serializable
data class SignedLTIPOSTParams(
    @SerialName("context_id")
    val contextId: String,

    @SerialName("lis_result_sourcedid")
    val lisResultSourcedid: String,

    @SerialName("lti_message_type")
    val ltiMessageType: String,

    @SerialName("lti_version")
    val ltiVersion: String,

    @SerialName("resource_link_id")
    val resourceLinkId: String,

    val roles: String,

    @SerialName("user_id")
    val userId: String,

    @SerialName("oauth_consumer_key")
    val oauthConsumerKey: String,

    @SerialName("oauth_nonce")
    val oauthNonce: String,

    @SerialName("oauth_signature")
    val oauthSignature: String,

    @SerialName("oauth_signature_method")
    val oauthSignatureMethod: String,

    @SerialName("oauth_timestamp")
    val oauthTimestamp: String,

    @SerialName("oauth_version")
    val oauthVersion: String
)
