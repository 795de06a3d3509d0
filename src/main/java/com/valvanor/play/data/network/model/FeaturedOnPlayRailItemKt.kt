/*
 * Builds a FeaturedOnPlayRailItem from a Contentful CDA entry by reading five text fields by key
 * and turning the linked thumbnail asset into an image URL shaped by the options the caller passes
 * in.
 */
@file:JvmName("FeaturedOnPlayRailItemKt")

package com.valvanor.play.data.network.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption

fun FeaturedOnPlayRailItem.Companion.fromRestEntry(
    entry: CDAEntry,
    vararg imageOptions: ImageOption
): FeaturedOnPlayRailItem {
    // Each missing text field becomes an empty string, so an item built here never holds null even
    // though its properties are nullable.
    val heading: String = entry.getField<String>("heading") ?: ""
    val subheading: String = entry.getField<String>("subheading") ?: ""
    val webLink: String = entry.getField<String>("webLink") ?: ""
    val mobileUrlParams: String = entry.getField<String>("mobileUrlParams") ?: ""
    val mobileDeeplink: String = entry.getField<String>("mobileDeeplink") ?: ""
    // runCatching turns any failure, such as a thumbnail field that is not an asset, into an empty
    // string instead of aborting the whole rail.
    val thumbnail: String = runCatching {
        entry.getField<CDAAsset>("thumbnail")?.urlForImageWith(*imageOptions)
    }.getOrNull() ?: ""

    return FeaturedOnPlayRailItem(
        heading = heading,
        subheading = subheading,
        webLink = webLink,
        mobileUrlParams = mobileUrlParams,
        mobileDeeplink = mobileDeeplink,
        thumbnail = thumbnail
    )
}
