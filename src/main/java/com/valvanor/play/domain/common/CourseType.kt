/*
 * Converts CourseType to and from lowercase strings; the extension wrappers delegate to both
 * functions.
 */
package com.valvanor.play.domain.common

import com.valvanor.play.domain.model.CourseType

/**
 * There is no else branch, so a new CourseType fails to compile until it is mapped here.
 */
fun getCourseType(type: CourseType): String = when(type) {
    CourseType.SKILL -> "skill"
    CourseType.SONG -> "song"
    CourseType.RIFF -> "riff"
}

/**
 * Case is ignored; "song" and any unmatched text both give SONG.
 */
fun getCourseType(type: String): CourseType {
    return when {
        type.equals("skill", true) -> CourseType.SKILL
        type.equals("riff", true) -> CourseType.RIFF
        else -> CourseType.SONG
    }
}

/** The conversions above, in the extension form most callers use. */
@JvmName("toCourseType")
fun String.getCourseType(): CourseType = getCourseType(this)

@JvmName("toCourseTypeString")
fun CourseType.getCourseType(): String = getCourseType(this)
