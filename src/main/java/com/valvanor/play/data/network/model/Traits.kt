/*
 * Holds a user's profile attributes as one serializable record: country, user and anonymous IDs,
 * instrument, level and ability, subscription state, and first and last campaign source and name.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Traits(
    val countryCode: String? = null,
    val userId: String? = null,
    val anonymousId: String? = null,
    val currentInstrument: String? = null,
    val currentLevel: String? = null,
    @SerialName("play_path_genre")
    val genre: String? = null,
    @SerialName("play_ability_level")
    val level: String? = null,
    @SerialName("play_ability")
    val ability: String? = null,
    @SerialName("play_sub_iap")
    val iap: Boolean? = null,
    @SerialName("play_sub_sku")
    val sku: String? = null,
    @SerialName("play_sub_status")
    val status: String? = null,
    @SerialName("play_sub_payment_source")
    val paymentSource: String? = null,
    @SerialName("mobile_campaign_source_first")
    val utmSourceFirst: String? = null,
    @SerialName("mobile_campaign_source_last")
    val utmSourceLast: String? = null,
    @SerialName("mobile_campaign_name_first")
    val utmCampaignFirst: String? = null,
    @SerialName("mobile_campaign_name_last")
    val utmCampaignLast: String? = null
)
