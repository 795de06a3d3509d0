/*
 * Holds one chord's data; every field has a default, so a no-argument instance has empty strings
 * and electric guitar.
 */
package com.valvanor.play.domain.model

data class Chord(
    val chordId: String = "",
    val fingers: String = "",
    val id: String = "",
    val instrument: Instrument = Instrument.ELECTRIC_GUITAR,
    val name: String = "",
    val shape: String = "",
    val title: String = ""
)
