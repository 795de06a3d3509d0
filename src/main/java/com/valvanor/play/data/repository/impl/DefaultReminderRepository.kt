/*
 * Connects the domain Reminder model to the Room reminder table. Reads take rows from ReminderDao
 * and copy them field by field into domain objects. Writes rebuild a Room entity from the domain
 * object and pass it to the DAO. The reminder type is stored as the ReminderType ordinal and read
 * back through ReminderType.fromInt. The database handle is kept only so close() can shut it.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.repository.ReminderRepository
import com.valvanor.play.data.room.AppDatabase
import com.valvanor.play.data.room.dao.ReminderDao
import com.valvanor.play.data.room.entities.Reminder as RoomReminder
import com.valvanor.play.domain.model.Reminder
import com.valvanor.play.domain.model.ReminderType
import javax.inject.Inject

class DefaultReminderRepository @Inject constructor(
    private val reminderDao: ReminderDao,
    private val database: AppDatabase,
) : ReminderRepository {

    /**
     * The same field mapping is repeated in getAll and getSmart, so all three copies must change
     * together if Reminder gains a field.
     */
    override suspend fun getReminder(reminderId: Long): Reminder{
        val dao = reminderDao.getReminder(reminderId)
        return Reminder(dao.id, dao.title, dao.date, ReminderType.fromInt(dao.type), dao.state, dao.weekdays)
    }

    override suspend fun getAll(): List<Reminder> {
        return reminderDao.getAllCustom().map {
            Reminder(it.id, it.title, it.date, ReminderType.fromInt(it.type), it.state, it.weekdays)
        }
    }

    /**
     * Smart reminders come from their own DAO query, while getAll reads getAllCustom, so the two
     * lists stay separate.
     */
    override suspend fun getSmart(): List<Reminder> {
        return reminderDao.getAllSmart().map {
            Reminder(it.id, it.title, it.date, ReminderType.fromInt(it.type), it.state, it.weekdays)
        }
    }

    override suspend fun getActiveCount() = reminderDao.getActive()

    override suspend fun deleteAll() {
        reminderDao.deleteAll()
    }

    /**
     * No id is passed, so the entity's default id applies. Because the type is written as its
     * ordinal, reordering the ReminderType constants would change what stored rows mean.
     */
    override suspend fun createReminder(reminder: Reminder) = reminderDao.upsertReminder(
        RoomReminder(
            title = reminder.title,
            date = reminder.date,
            type = reminder.type.ordinal,
            weekdays = reminder.weekdays,
            state = reminder.state
        )
    )

    /**
     * A failed update is printed and then rethrown, so callers see the exception.
     */
    override suspend fun setReminder(reminder: Reminder) {
        try {
            reminderDao.updateReminder(
                RoomReminder(
                    id = reminder.id,
                    title = reminder.title,
                    date = reminder.date,
                    type = reminder.type.ordinal,
                    weekdays = reminder.weekdays,
                    state = reminder.state
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw ex
        }
    }

    /**
     * The whole entity is rebuilt from the domain object, but Room matches the row to delete by
     * primary key, so the id is what counts.
     */
    override suspend fun deleteReminder(reminder: Reminder) {
        reminderDao.delete(
            RoomReminder(
                id = reminder.id,
                title = reminder.title,
                date = reminder.date,
                type = reminder.type.ordinal,
                weekdays = reminder.weekdays,
                state = reminder.state
            )
        )
    }

    /**
     * This closes the whole database, not just this DAO.
     */
    override fun close() {
        database.close()
    }
}
