/*
 * Maps Instrument onto two parallel Avo enums, ActivityInstrument and Instrument, and maps
 * instrument strings onto Avo.Instrument; each extension wrapper delegates to the function with
 * the same name.
 */
package com.valvanor.play.domain.common

import com.valvanor.play.data.Avo
import com.valvanor.play.domain.model.Instrument

/**
 * This when has no else branch, so a new Instrument constant must be mapped here and in
 * getAvoInstrument before the code compiles.
 */
fun getAvoActivityInstrument(instrument: Instrument): Avo.ActivityInstrument  = when (instrument) {
    Instrument.ACOUSTIC_GUITAR -> Avo.ActivityInstrument.ACOUSTIC_MINUSGUITAR
    Instrument.ELECTRIC_GUITAR -> Avo.ActivityInstrument.ELECTRIC_MINUSGUITAR
    Instrument.BASS -> Avo.ActivityInstrument.BASS
    Instrument.UKULELE -> Avo.ActivityInstrument.UKULELE
}

fun getAvoInstrument(instrument: Instrument): Avo.Instrument =
    when (instrument) {
        Instrument.ACOUSTIC_GUITAR -> Avo.Instrument.ACOUSTIC_MINUSGUITAR
        Instrument.ELECTRIC_GUITAR -> Avo.Instrument.ELECTRIC_MINUSGUITAR
        Instrument.BASS -> Avo.Instrument.BASS
        Instrument.UKULELE -> Avo.Instrument.UKULELE
    }

/**
 * Case is ignored; "electric-guitar" and any unmatched text both end at ELECTRIC_MINUSGUITAR.
 */
fun getAvoInstrument(instrument: String): Avo.Instrument =
    when {
        instrument.equals("acoustic-guitar", true) ->
            Avo.Instrument.ACOUSTIC_MINUSGUITAR
        instrument.equals("bass", true) ->
            Avo.Instrument.BASS
        instrument.equals("ukulele", true) ->
            Avo.Instrument.UKULELE
        else -> Avo.Instrument.ELECTRIC_MINUSGUITAR
    }

/** The mappings above, in the extension form most callers use. */
@JvmName("toAvoActivityInstrument")
fun Instrument.getAvoActivityInstrument(): Avo.ActivityInstrument = getAvoActivityInstrument(this)

@JvmName("toAvoInstrument")
fun Instrument.getAvoInstrument(): Avo.Instrument = getAvoInstrument(this)

/**
 * Sharing the JvmName "toAvoInstrument" with the Instrument overload compiles because the JVM
 * parameter types differ.
 */
@JvmName("toAvoInstrument")
fun String.getAvoInstrument(): Avo.Instrument = getAvoInstrument(this)
