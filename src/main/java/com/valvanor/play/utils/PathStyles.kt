/*
 * Defines the catalogue of playing styles, keyed by style name, each with a display title and an
 * image resource name for every instrument that offers it, and looks up titles by key.
 */
package com.valvanor.play.utils

/**
 * An instrument absent from a style's image map, such as bass under blues, has no image there;
 * rock and funk give bass images of its own.
 */
val availableStyles = mapOf(
    "rock" to PathStyle(
        "rock",
        "Rock",
        mapOf(
            "electric-guitar" to "style_rock",
            "acoustic-guitar" to "style_rock",
            "bass" to "style_bass_rock"
        )
    ),
    "blues" to PathStyle(
        "blues",
        "Blues",
        mapOf(
            "electric-guitar" to "style_blues",
            "acoustic-guitar" to "style_blues",
        )
    ),
    "pop" to PathStyle(
        "pop",
        "Pop",
        mapOf(
            "electric-guitar" to "style_pop",
            "acoustic-guitar" to "style_pop",
        )
    ),
    "rnbsoul" to PathStyle(
        "rnbsoul",
        "R&B/Soul",
        mapOf(
            "electric-guitar" to "style_rb",
            "acoustic-guitar" to "style_rb",
        )
    ),
    "country" to PathStyle(
        "country",
        "Country",
        mapOf(
            "electric-guitar" to "style_country",
            "acoustic-guitar" to "style_country",
        )
    ),
    "folk" to PathStyle(
        "folk",
        "Folk",
        mapOf(
            "electric-guitar" to "style_folk",
            "acoustic-guitar" to "style_folk",
        )
    ),
    "funk" to PathStyle(
        "funk",
        "Funk",
        mapOf(
            "bass" to "style_bass_funk"
        )
    ),
    "ukulele" to PathStyle(
        "ukulele",
        "Ukulele",
        mapOf(
            "ukulele" to "style_ukulele"
        )
    )
)

/**
 * A null or unknown key, such as "jazz", gives an empty string rather than null.
 */
fun displayNameForStyle(name: String?): String {
    return availableStyles[name]?.title ?: ""
}
