/*
 * Maps raw instrument and style strings, or a PathInstrument, onto the Avo enum values used for
 * analytics. The string lookups scan each enum's values for a matching underlying string and fall
 * back to a fixed default instead of failing.
 */
package com.valvanor.play.data.analytics

import com.valvanor.play.data.Avo
import com.valvanor.play.domain.model.PathInstrument

/**
 * Returns the [Avo.Instrument] of the given instrument string
 */
fun getAvoInstrument(instrument: String): Avo.Instrument {
	return Avo.Instrument.values().find {
		// Underscores become hyphens before comparing, so an input "a_b" matches an underlying
		// value "a-b". No match falls back to ELECTRIC_MINUSGUITAR.
		it.underlying == instrument.replace("_", "-")
	} ?: Avo.Instrument.ELECTRIC_MINUSGUITAR
}

fun getAvoInstrument(instrument: PathInstrument): Avo.Instrument {
	return when (instrument) {
		PathInstrument.ELECTRIC -> Avo.Instrument.ELECTRIC_MINUSGUITAR
		PathInstrument.ACOUSTIC -> Avo.Instrument.ACOUSTIC_MINUSGUITAR
		PathInstrument.BASS -> Avo.Instrument.BASS
		PathInstrument.UKULELE -> Avo.Instrument.UKULELE
	}
}

fun getAvoPlayPathInstrument(instrument: String): Avo.PlayPathInstrument {
	return Avo.PlayPathInstrument.values().find {
		it.underlying == instrument.replace("_", "-")
	} ?: Avo.PlayPathInstrument.ELECTRIC_MINUSGUITAR
}

/**
 * Returns the [Avo.Genre] of the given string style
 */
fun getAvoGenre(style: String): Avo.Genre {
	return Avo.Genre.values().find {
		it.underlying == style
	} ?: Avo.Genre.ROCK
}

fun getAvoPlayPathGenre(style: String): Avo.PlayPathGenre {
	return Avo.PlayPathGenre.values().find {
		it.underlying == style
	} ?: Avo.PlayPathGenre.ROCK
}
