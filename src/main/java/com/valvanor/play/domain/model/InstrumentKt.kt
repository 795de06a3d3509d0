/*
 * Converts strings and PathInstrument values into Instrument, the string form falling back to
 * ELECTRIC_GUITAR when nothing matches.
 */
@file:JvmName("InstrumentKt")

package com.valvanor.play.domain.model

fun getInstrument(instrumentString: String): Instrument {
    // Matches by case-insensitive substring in declaration order, so "guitar" returns
    // ACOUSTIC_GUITAR and "BASS" returns BASS.
    Instrument.values().forEach {
        if (it.value.contains(instrumentString, ignoreCase = true)) {
            return it
        }
    }
    // Reached by unmatched input such as "drums".
    return Instrument.ELECTRIC_GUITAR
}

fun PathInstrument.asInstrument(): Instrument = when (this) {
    PathInstrument.ACOUSTIC -> Instrument.ACOUSTIC_GUITAR
    PathInstrument.ELECTRIC -> Instrument.ELECTRIC_GUITAR
    PathInstrument.BASS -> Instrument.BASS
    PathInstrument.UKULELE -> Instrument.UKULELE
}

/** The same lookup, in the extension form most callers use. */
@JvmName("toInstrument")
fun String.getInstrument(): Instrument = getInstrument(this)
