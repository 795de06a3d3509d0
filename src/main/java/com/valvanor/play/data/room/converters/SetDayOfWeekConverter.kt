/*
 * Stores a set of weekdays as one comma-separated text of enum names and parses it back, falling
 * back to an empty set.
 */
package com.valvanor.play.data.room.converters

import androidx.room.TypeConverter
import java.time.DayOfWeek

class SetDayOfWeekConverter {
    @TypeConverter
    fun fromSet(weekDays: Set<DayOfWeek>): String = try {
        // For example MONDAY and FRIDAY become MONDAY,FRIDAY, in the set's iteration order.
        weekDays.joinToString(",") {
            it.name
        }
    } catch (e: java.lang.IllegalArgumentException) {
        ""
    }

    @TypeConverter
    fun setFromString(string: String): Set<DayOfWeek> = try {
        // An empty string splits into one blank item that valueOf rejects, so a stored empty set
        // reads back as emptySet; any unknown name likewise empties the whole result.
        string.split(",").map {
            DayOfWeek.valueOf(it)
        }.toSet()
    } catch (e: java.lang.IllegalArgumentException) {
        emptySet()
    }
}
