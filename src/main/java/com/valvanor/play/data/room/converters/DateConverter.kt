/*
 * Stores LocalDateTime values as ISO local date-time text in the date column and parses that text
 * back.
 */
package com.valvanor.play.data.room.converters

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DateConverter {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    @TypeConverter
    fun fromTimestamp(value: String?): LocalDateTime = formatter.parse(value, LocalDateTime::from)

    @TypeConverter
    fun dateToTimestamp(date: LocalDateTime?): String? = date?.format(formatter)
}
