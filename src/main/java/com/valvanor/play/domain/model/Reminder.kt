/*
 * Reminder model whose id lies outside the primary constructor and is set only through the
 * secondary one.
 */
package com.valvanor.play.domain.model

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class Reminder(
    val title: String = "",
    val date: LocalDateTime = LocalDateTime.now(),
    val type: ReminderType = ReminderType.CUSTOM,
    val weekdays: Set<DayOfWeek> = setOf(),
    val state: Boolean = false
) {
    /**
     * Excluded from equals and hashCode, so reminders differing only in id compare equal.
     */
    var id: Long = 0

    constructor(id: Long, title: String, date: LocalDateTime, type: ReminderType, state: Boolean, weekdays: Set<DayOfWeek>): this(title, date, type, weekdays, state) {
        this.id = id
    }

     fun dateAsString(): String {
        // 12-hour time with marker, e.g. 14:05 gives 02:05 PM.
        val formatter = DateTimeFormatter.ofPattern("hh:mm a")
        return date.format(formatter)
    }
}
