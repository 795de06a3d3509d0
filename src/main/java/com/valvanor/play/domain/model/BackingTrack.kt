/*
 * Backing track for one Instrument, described by label, slug and url.
 */
package com.valvanor.play.domain.model

data class BackingTrack(
    val instrumentType: Instrument,
    val label: String,
    val slug: String,
    val url: String,
)
