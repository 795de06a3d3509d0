/*
 * Room access to the reminder table, all through suspend functions: insert-or-update, reads of one
 * reminder or of ordered lists, a count of active ones, and deletes.
 */
package com.valvanor.play.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.valvanor.play.data.room.entities.Reminder

@Dao
interface ReminderDao {
    @Upsert
    suspend fun upsertReminder(reminder: Reminder): Long

    @Query("SELECT * FROM `reminder` WHERE id = :id")
    suspend fun getReminder(id: Long): Reminder

    @Query(
        """SELECT * FROM `reminder` ORDER BY date"""
    )
    /**
     * Ordered by the date column, which holds the ISO text written by DateConverter.
     */
    suspend fun getAll(): List<Reminder>

    @Query(
        """SELECT COUNT(*) FROM `reminder` WHERE state = 1"""
    )
    /**
     * Room stores the Boolean state as 1 or 0, so this counts reminders whose state is true.
     */
    suspend fun getActive(): Int

    /**
     * Custom reminders are those of ReminderType.CUSTOM (3); the smart ones are the other types
     * (random skill 0, random song 1, last watched 2).
     */
    @Query(
        """SELECT * FROM `reminder`
        WHERE type = 3 ORDER BY date"""
    )
    suspend fun getAllCustom(): List<Reminder>

    @Query(
        """SELECT * FROM `reminder`
        WHERE type < 3 ORDER BY date"""
    )
    suspend fun getAllSmart(): List<Reminder>

    @Update
    suspend fun updateReminder(reminder: Reminder): Int

    @Delete
    suspend fun delete(reminder: Reminder)

    @Query("DELETE FROM `reminder`")
    suspend fun deleteAll()
}
