/*
 * Converts Style to and from lowercase strings and maps it onto two Avo enums, ActivityGenre and
 * Genre, which use the same branches. Unrecognised strings and unlisted constants default to ROCK.
 * Extension wrappers cover the two string conversions and the activity-genre mapping.
 */
package com.valvanor.play.domain.common

import com.valvanor.play.data.Avo
import com.valvanor.play.domain.model.Style

/**
 * Matching ignores case and checks branches in order; "rock" has no branch of its own and, like
 * any unmatched text, lands on ROCK.
 */
fun getStyleType(type: String): Style = when {
    type.equals("rnbsoul", true) -> Style.RNBSOUL
    type.equals("pop", true) -> Style.POP
    type.equals("country", true) -> Style.COUNTRY
    type.equals("folk", true) -> Style.FOLK
    type.equals("ukulele", true) -> Style.UKULELE
    type.equals("blues", true) -> Style.BLUES
    type.equals("funk", true) -> Style.FUNK
    type.equals("essentials", true) -> Style.ESSENTIALS
    else -> Style.ROCK
}

/**
 * ESSENTIALS has its own branch, so it is written as "essentials" and reads back as ESSENTIALS.
 */
fun getStyleType(lessonType: Style): String = when (lessonType) {
    Style.BLUES -> "blues"
    Style.POP -> "pop"
    Style.FOLK -> "folk"
    Style.COUNTRY -> "country"
    Style.FUNK -> "funk"
    Style.UKULELE -> "ukulele"
    Style.RNBSOUL -> "rnbsoul"
    Style.ESSENTIALS -> "essentials"
    else -> "rock"
}

/**
 * ESSENTIALS has no branch here, so it maps to ActivityGenre.ROCK along with ROCK itself.
 */
fun getAvoActivityGenreType(lessonType: Style): Avo.ActivityGenre = when (lessonType) {
    Style.BLUES -> Avo.ActivityGenre.BLUES
    Style.POP -> Avo.ActivityGenre.POP
    Style.FOLK -> Avo.ActivityGenre.FOLK
    Style.COUNTRY -> Avo.ActivityGenre.COUNTRY
    Style.FUNK -> Avo.ActivityGenre.FUNK
    Style.UKULELE -> Avo.ActivityGenre.UKULELE
    Style.RNBSOUL -> Avo.ActivityGenre.RNBSOUL
    else -> Avo.ActivityGenre.ROCK
}

/**
 * Mirrors getAvoActivityGenreType branch for branch; keep the two lists in step when adding a
 * Style.
 */
fun getAvoGenreType(lessonType: Style): Avo.Genre = when (lessonType) {
    Style.BLUES -> Avo.Genre.BLUES
    Style.POP -> Avo.Genre.POP
    Style.FOLK -> Avo.Genre.FOLK
    Style.COUNTRY -> Avo.Genre.COUNTRY
    Style.FUNK -> Avo.Genre.FUNK
    Style.UKULELE -> Avo.Genre.UKULELE
    Style.RNBSOUL -> Avo.Genre.RNBSOUL
    else -> Avo.Genre.ROCK
}

/** The conversions above, in the extension form most callers use. */
@JvmName("toStyle")
fun String.getStyleType(): Style = getStyleType(this)

@JvmName("toStyleString")
fun Style.getStyleType(): String = getStyleType(this)

@JvmName("toAvoActivityGenre")
fun Style.getAvoActivityGenreType(): Avo.ActivityGenre = getAvoActivityGenreType(this)
