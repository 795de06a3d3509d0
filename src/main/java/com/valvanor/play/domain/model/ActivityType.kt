/*
 * Activity kinds; the string converters have no branch for CHORD.
 */
package com.valvanor.play.domain.model

enum class ActivityType {
    LESSON,
    PRACTICE,
    FEEDBACK,
    CHORD
}
