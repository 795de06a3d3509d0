/*
 * Holds one rail item's texts, links and thumbnail URL; the empty companion lets extension
 * factories attach to the type.
 */
package com.valvanor.play.data.network.model

data class FeaturedOnPlayRailItem(
    val heading: String?,
    val subheading: String?,
    val webLink: String?,
    val mobileUrlParams: String?,
    val mobileDeeplink: String?,
    val thumbnail: String?
) {
    companion object
}
