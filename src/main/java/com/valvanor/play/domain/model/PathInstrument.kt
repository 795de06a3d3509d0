/*
 * Defines path instruments with their string values, and maps each Instrument to one of them.
 */
package com.valvanor.play.domain.model

enum class PathInstrument(val value: String) {
    ACOUSTIC("acoustic"),
    ELECTRIC("electric"),
    BASS("bass"),
    UKULELE("ukulele")
}


/**
 * The when has no else branch, so it must cover every Instrument value.
 */
fun Instrument.asPathInstrument() : PathInstrument {
    return when(this) {
        Instrument.ACOUSTIC_GUITAR -> PathInstrument.ACOUSTIC
        Instrument.ELECTRIC_GUITAR -> PathInstrument.ELECTRIC
        Instrument.BASS -> PathInstrument.BASS
        Instrument.UKULELE -> PathInstrument.UKULELE
    }
}
