/*
 * Builds a HomeShopRail from a Contentful CDAEntry by reading each field under its key.
 */
@file:JvmName("HomeShopRailKt")

package com.valvanor.play.data.network.model

import com.contentful.java.cda.CDAEntry

fun fromRestEntryToHomeShopRail(
    entry: CDAEntry,
): HomeShopRail {
    // Any null field value falls back to an empty string or 0.0, so the returned rail never holds
    // null fields.
    return HomeShopRail(
        title = entry.getField("title") ?: "",
        railTitle = entry.getField("railTitle") ?: "",
        sfccPlpURL = entry.getField("sfccplpURL") ?: "",
        sfccCategory = entry.getField("sfccCategory") ?: "",
        numberOfProducts = entry.getField("numberOfProducts") ?: 0.0
    )
}
