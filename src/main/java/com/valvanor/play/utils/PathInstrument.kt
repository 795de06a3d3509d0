/*
 * Holds an instrument key and the style keys it offers.
 */
package com.valvanor.play.utils

data class PathInstrument(val name: String, val styles: List<String>)
