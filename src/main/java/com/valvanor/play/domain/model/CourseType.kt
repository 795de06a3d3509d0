/*
 * Lists the three kinds of course: song, riff and skill.
 */
package com.valvanor.play.domain.model

enum class CourseType {
    SONG,
    RIFF,
    SKILL
}
