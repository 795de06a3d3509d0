/*
 * Builds an InstrumentPathList from a Contentful entry, turning each linked path entry into an
 * AvailablePath.
 */
@file:JvmName("InstrumentPathListKt")

package com.valvanor.play.data.network.model

import com.contentful.java.cda.CDAEntry

fun InstrumentPathList.Companion.fromRestEntry(entry: CDAEntry): InstrumentPathList {
    // Missing fields become "" and an empty list, so the result from this factory never holds
    // null.
    val instrument = entry.getField("instrument") as String? ?: ""
    val paths = (entry.getField("paths") as List<CDAEntry>? ?: emptyList())
        .map { AvailablePath.fromRestEntry(it) }

    return InstrumentPathList(
        instrument = instrument,
        paths = paths
    )
}
