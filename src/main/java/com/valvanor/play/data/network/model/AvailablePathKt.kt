/*
 * Builds an AvailablePath from a Contentful entry by field name; JvmName fixes the class name Java
 * callers see.
 */
@file:JvmName("AvailablePathKt")

package com.valvanor.play.data.network.model

import com.contentful.java.cda.CDAEntry

fun AvailablePath.Companion.fromRestEntry(entry: CDAEntry): AvailablePath {
    // Each null field becomes an empty string, so no property ends up null.
    return AvailablePath(
        title = entry.getField("title") ?: "",
        slug = entry.getField("slug") ?: "",
        pathId = entry.getField("pathId") ?: "",
        instrument = entry.getField("instrument") ?: "",
        style = entry.getField("style") ?: ""
    )
}
