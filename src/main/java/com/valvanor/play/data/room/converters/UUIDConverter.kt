/*
 * Converts UUIDs to their standard text form and back; malformed text makes UUID.fromString throw.
 */
package com.valvanor.play.data.room.converters

import androidx.room.TypeConverter
import java.util.UUID

class UUIDConverter {
    @TypeConverter
    fun fromUUID(uuid: UUID): String = uuid.toString()

    @TypeConverter
    fun uuidFromString(string: String): UUID = UUID.fromString(string)
}
