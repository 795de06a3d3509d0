/*
 * Room database with one reminder table; the registered converters store each Reminder's
 * LocalDateTime date and Set<DayOfWeek> weekdays as text columns.
 */
package com.valvanor.play.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.valvanor.play.data.room.converters.DateConverter
import com.valvanor.play.data.room.converters.SetDayOfWeekConverter
import com.valvanor.play.data.room.dao.ReminderDao
import com.valvanor.play.data.room.entities.Reminder

@Database(
    entities = [
        Reminder::class
    ],
    version = 1
)
@TypeConverters(
    SetDayOfWeekConverter::class,
    DateConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body; all reminder reads and writes go through this DAO.
     */
    abstract fun reminderDao() : ReminderDao
}
