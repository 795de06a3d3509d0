/*
 * Declares reminder storage: create returns a Long, the same type getReminder takes as its id, and
 * close may throw IOException.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.domain.model.Reminder
import java.io.IOException

interface ReminderRepository {
    suspend fun createReminder(reminder: Reminder): Long
    suspend fun deleteReminder(reminder: Reminder)
    suspend fun setReminder(reminder: Reminder)
    suspend fun getReminder(reminderId: Long): Reminder
    suspend fun getAll(): List<Reminder>
    suspend fun getSmart(): List<Reminder>
    suspend fun getActiveCount(): Int
    suspend fun deleteAll()
    @Throws(IOException::class)
    fun close()
}
