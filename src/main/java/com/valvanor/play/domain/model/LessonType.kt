/*
 * Names the kinds of lesson a LessonActivity can carry in lessonType.
 */
package com.valvanor.play.domain.model

enum class LessonType {
    RIFF, BASIC, EXERCISE, TECHNIQUE, SONG, THEORY, TONE, SKILL
}
