/*
 * Holds one tab record decoded by kotlinx.serialization, mapping hyphenated serialized keys onto
 * camel-case properties.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is a nullable String defaulting to null, so a key missing from the input decodes to
 * null instead of failing.
 */
@Serializable
data class TabAPI(
    @SerialName("old-tab-file")
    val oldTabFile: String? = null,
    @SerialName("tab-data")
    val tabData: String? = null,
    @SerialName("tab-description")
    val tabDescription: String? = null,
    @SerialName("tab-file")
    val tabFile: String? = null,
    @SerialName("tab-image")
    val tabImage: String? = null,
    @SerialName("tab-title")
    val tabTitle: String? = null,
    @SerialName("tab-type")
    val tabType: String? = null,
)
