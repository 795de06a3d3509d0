/*
 * Builds a PlayHeroBannerItem from a Contentful entry, asking for webp thumbnails over https that
 * are sized by screen density. Both option arrays are built once and shared by each
 * PlayHeroVideoItem.fromRestEntry call in the list. A missing userState becomes an empty string,
 * and missing heroVideoItems become an empty list, so neither is ever null.
 */
package com.valvanor.play.data.network.model

import android.content.res.Resources
import android.util.DisplayMetrics
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption

fun PlayHeroBannerItem.Companion.fromRestEntry(entry: CDAEntry): PlayHeroBannerItem {
    // Density is read once per banner, not once per video item.
    val squareThumbnailDimensions = getSquareThumbnailDimensions()
    val landscapeThumbnailDimensions = getLandscapeThumbnailDimensions()

    val squareThumbnailOptions =
        arrayOf(
            ImageOption.https(), // Request url to use https scheme
            ImageOption.formatOf(ImageOption.Format.webp),
            ImageOption.widthOf(squareThumbnailDimensions.first),
            ImageOption.heightOf(squareThumbnailDimensions.second)
        )

    val landscapeThumbnailOptions =
        arrayOf(
            ImageOption.https(),
            ImageOption.formatOf(ImageOption.Format.webp),
            ImageOption.widthOf(landscapeThumbnailDimensions.first),
            ImageOption.heightOf(landscapeThumbnailDimensions.second)
        )

    return PlayHeroBannerItem(
        userState = entry.getField<String>("userState") ?: "",
        heroVideoItems = entry.getField<List<CDAEntry>>("heroVideoItems")?.map {
            PlayHeroVideoItem.fromRestEntry(
                it,
                squareThumbnailOptions,
                landscapeThumbnailOptions
            )
        } ?: emptyList()
    )
}

/**
 * Density buckets: at or below mdpi (160 dpi) gives 1000, at or below xhdpi (320 dpi) gives 2000,
 * and anything above gives 3000, so a 480 dpi screen gets 3000x3000.
 */
private fun getSquareThumbnailDimensions(): Pair<Int, Int> {

    // Resources.getSystem() reads the device display metrics without needing a Context.
    val displayMetrics = Resources.getSystem().displayMetrics

    return when {
        displayMetrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> Pair(
            1000,
            1000
        )
        displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH -> Pair(
            2000,
            2000
        )
        else -> Pair(
            3000,
            3000
        )
    }
}

/**
 * Same density buckets as the square size, with heights kept near a 16:9 ratio (2000 * 9 / 16 =
 * 1125).
 */
private fun getLandscapeThumbnailDimensions(): Pair<Int, Int> {

    val displayMetrics = Resources.getSystem().displayMetrics

    return when {
        // For example, a 320 dpi (xhdpi) screen gets 2000x1125.
        displayMetrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> Pair(1000, 562)
        displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH -> Pair(2000, 1125)
        else -> Pair(3000, 1688)
    }
}
