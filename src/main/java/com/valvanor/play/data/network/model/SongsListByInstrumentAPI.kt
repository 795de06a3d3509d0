/*
 * Serializable song lists for each instrument (bass, guitar, ukulele); any of the three lists may
 * be null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SongsListByInstrumentAPI(
    val bass: List<SongsListAPI>?,
    val guitar: List<SongsListAPI>?,
    val ukulele: List<SongsListAPI>?,
)
