/*
 * Groups instruments into three families, each with a lowercase string value.
 */
package com.valvanor.play.domain.model

enum class InstrumentFamily(val value: String) {
    GUITAR("guitar"),
    BASS("bass"),
    UKULELE("ukulele")

}
