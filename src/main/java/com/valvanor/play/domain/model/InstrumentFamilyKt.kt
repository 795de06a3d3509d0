/*
 * Maps each Instrument to its family, sending both guitars to GUITAR; because the when is
 * exhaustive, a new Instrument fails compilation until it is mapped here.
 */
@file:JvmName("InstrumentFamilyKt")

package com.valvanor.play.domain.model

fun getInstrumentFamily(instrument: Instrument): InstrumentFamily = when (instrument) {
    Instrument.ACOUSTIC_GUITAR -> InstrumentFamily.GUITAR
    Instrument.ELECTRIC_GUITAR -> InstrumentFamily.GUITAR
    Instrument.BASS -> InstrumentFamily.BASS
    Instrument.UKULELE -> InstrumentFamily.UKULELE
}
