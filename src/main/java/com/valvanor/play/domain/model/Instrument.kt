/*
 * Names the four supported instruments, each with a lowercase hyphenated string value.
 */
package com.valvanor.play.domain.model

enum class Instrument(val value: String) {
    ACOUSTIC_GUITAR("acoustic-guitar"),
    ELECTRIC_GUITAR("electric-guitar"),
    BASS("bass"),
    UKULELE("ukulele")

}
