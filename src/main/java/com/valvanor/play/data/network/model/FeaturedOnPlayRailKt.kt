/*
 * Builds a FeaturedOnPlayRail from a CDA entry. It first picks a thumbnail size from the device's
 * screen density. It then maps each linked item entry through the item builder, passing the same
 * HTTPS and WebP size options, so every thumbnail in one rail is requested at one size.
 */
@file:JvmName("FeaturedOnPlayRailKt")

package com.valvanor.play.data.network.model

import android.content.res.Resources
import android.util.DisplayMetrics
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption

fun FeaturedOnPlayRail.Companion.fromRestEntry(entry: CDAEntry): FeaturedOnPlayRail {
    val imageDimensions = getImageDimensions()
    val options: Array<ImageOption> = arrayOf(
        ImageOption.https(),
        ImageOption.formatOf(ImageOption.Format.webp),
        ImageOption.widthOf(imageDimensions.first),
        ImageOption.heightOf(imageDimensions.second),
    )

    val title: String = entry.getField<String>("title") ?: ""
    val railTitle: String = entry.getField<String>("railTitle") ?: ""
    // An absent items field yields an empty list rather than a failure.
    val items: List<FeaturedOnPlayRailItem> = (entry.getField<List<CDAEntry>>("items") ?: emptyList()).map { entry ->
        FeaturedOnPlayRailItem.fromRestEntry(entry, *options)
    }

    return FeaturedOnPlayRail(
        title = title,
        railTitle = railTitle,
        items = items
    )
}

private fun getImageDimensions(): Pair<Int, Int> {
    val displayMetrics = Resources.getSystem().displayMetrics
    return when {
        // A 480 dpi screen is above both limits (160 and 320), so it gets 966x543. A 240 dpi
        // screen gets 644x362.
        displayMetrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> 322 to 181
        displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH -> 644 to 362
        else -> 966 to 543
    }
}
