/*
 * Room entity for a reminder row; id sits outside the primary constructor, so it is set separately
 * and left out of equals, hashCode and copy.
 */
package com.valvanor.play.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.DayOfWeek
import java.time.LocalDateTime

@Entity
data class Reminder(
    val title: String,
    val date: LocalDateTime,
    @ColumnInfo(name = "type", defaultValue = "3") val type: Int = 3,
    val weekdays: Set<DayOfWeek>,
    val state: Boolean = false
) {
    /**
     * Zero means not yet stored, letting Room generate the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
        set(value) {
            field = value
        }

    constructor(
        id: Long,
        title: String,
        date: LocalDateTime,
        state: Boolean,
        weekdays: Set<DayOfWeek>,
        type: Int
    ) : this(title, date, type, weekdays, state) {
        this.id = id
    }
}
