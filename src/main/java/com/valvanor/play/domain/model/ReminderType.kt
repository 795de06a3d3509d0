/*
 * Maps reminder kinds to fixed integer values.
 */
package com.valvanor.play.domain.model

enum class ReminderType(val value: Int) {
    RANDOM_SKILL(0),
    RANDOM_SONG(1),
    LAST_WATCHED(2),
    CUSTOM(3);

    companion object {
        /**
         * Throws NoSuchElementException when no entry matches.
         */
        fun fromInt(value: Int) = ReminderType.values().first { it.value == value }
    }
}
