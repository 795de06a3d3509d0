/*
 * Maps each instrument key to its instrument; each listed style is a key of availableStyles whose
 * image map has an entry for that instrument.
 */
package com.valvanor.play.utils

 val availableInstruments = mapOf(
        "acoustic-guitar" to PathInstrument("acoustic-guitar", listOf("rock", "blues", "pop", "rnbsoul", "country", "folk")),
        "electric-guitar" to PathInstrument("electric-guitar", listOf("rock", "blues", "pop", "rnbsoul", "country", "folk")),
        "bass" to PathInstrument("bass", listOf("rock", "funk")),
        "ukulele" to PathInstrument("ukulele", listOf("ukulele"))
    )
