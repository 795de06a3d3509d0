/*
 * Holds display values for one rail item; only railType is required, text fields default to empty
 * strings.
 */
package com.valvanor.play.ui.components.rail

/**
 * Being a data class, equal field values make two items compare equal.
 */
data class RailItemUiModel(
    val railType: RailType,
    val id: String = "",
    val heading: String = "",
    val subheading: String = "",
    val thumbnail: String? = null,
    val localThumbnail: Int? = null,
    val link: String = "",
    val isMobileDeepLink: Boolean = false,
    val stats: String = "",
    val pickLevel: Int? = null
)
