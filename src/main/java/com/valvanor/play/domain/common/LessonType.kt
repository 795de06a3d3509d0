/*
 * Converts LessonType to and from its string form and to Avo.LessonType; the parser and both
 * mappers end in an EXERCISE fallback, and the extension wrappers delegate to the top-level
 * functions.
 */
package com.valvanor.play.domain.common

import com.valvanor.play.data.Avo
import com.valvanor.play.domain.model.LessonType

/**
 * Tests run in order with case ignored; the first match wins, and unmatched text such as "chord"
 * becomes EXERCISE.
 */
fun getLessonType(type: String): LessonType = when {
    type.equals("song", true) -> LessonType.SONG
    type.equals("technique", true) -> LessonType.TECHNIQUE
    type.equals("basic", true) -> LessonType.BASIC
    type.equals("riff", true) -> LessonType.RIFF
    type.equals("theory", true) -> LessonType.THEORY
    type.equals("tone", true) -> LessonType.TONE
    else -> LessonType.EXERCISE
}

/**
 * Because of the else branch, any constant not listed, EXERCISE included, is written as
 * "exercise".
 */
fun getLessonType(lessonType: LessonType): String = when (lessonType) {
    LessonType.SONG -> "song"
    LessonType.TECHNIQUE -> "technique"
    LessonType.BASIC -> "basics"
    LessonType.RIFF -> "riff"
    LessonType.THEORY -> "theory"
    LessonType.TONE -> "tone"
    else -> "exercise"
}

/**
 * Same fallback: unlisted constants map to Avo.LessonType.EXERCISE.
 */
fun getAvoLessonType(lessonType: LessonType): Avo.LessonType = when (lessonType) {
    LessonType.SONG -> Avo.LessonType.SONG
    LessonType.TECHNIQUE -> Avo.LessonType.TECHNIQUE
    LessonType.BASIC -> Avo.LessonType.BASICS
    LessonType.RIFF -> Avo.LessonType.RIFF
    LessonType.THEORY -> Avo.LessonType.THEORY
    LessonType.TONE -> Avo.LessonType.TONE
    else -> Avo.LessonType.EXERCISE
}

/** The conversions above, in the extension form most callers use. */
@JvmName("toLessonType")
fun String.getLessonType(): LessonType = getLessonType(this)

@JvmName("toLessonTypeString")
fun LessonType.getLessonType(): String = getLessonType(this)

@JvmName("toAvoLessonType")
fun LessonType.getAvoLessonType(): Avo.LessonType = getAvoLessonType(this)
