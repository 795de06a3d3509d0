/*
 * Opens the app's Room database through the provider methods and checks how the repository keeps
 * the three bundled smart reminders apart from user-created custom ones. getSmart returns the
 * bundled ones and getAll the custom ones. Creating a custom reminder therefore changes getAll and
 * getActiveCount but not the smart count. The test then disables the reminder, deletes it and
 * closes the database, in that order.
 */
package com.valvanor.play.data.room

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valvanor.play.di.AppModule_ProvideReminderDaoFactory
import com.valvanor.play.di.AppModule_ProvidesDatabaseFactory
import com.valvanor.play.di.AppModule_ProvidesReminderRepositoryFactory
import com.valvanor.play.domain.model.Reminder
import com.valvanor.play.domain.model.ReminderType
import java.time.DayOfWeek
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Practice reminders in the Room database the app creates from its bundled asset, as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class ReminderRepositoryTest {

    @Test
    fun smartRemindersComeBundledAndCustomOnesAreKeptApart() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val database = AppModule_ProvidesDatabaseFactory.providesDatabase(context)
        val reminders = AppModule_ProvidesReminderRepositoryFactory.providesReminderRepository(
            AppModule_ProvideReminderDaoFactory.provideReminderDao(database),
            database,
        )

        assertEquals(
            listOf(ReminderType.RANDOM_SKILL, ReminderType.RANDOM_SONG, ReminderType.LAST_WATCHED),
            reminders.getSmart().map { it.type },
        )
        // getAll starts empty even though the database already holds the smart reminders.
        assertTrue(reminders.getAll().isEmpty())

        val id = reminders.createReminder(
            Reminder("Evening scales", LocalDateTime.of(2024, 5, 1, 19, 30), ReminderType.CUSTOM, setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), true)
        )
        val custom = reminders.getAll().single()
        // createReminder returns the new row's id, and the stored reminder must carry that same
        // id.
        assertEquals(id, custom.id)
        assertEquals(ReminderType.CUSTOM, custom.type)
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), custom.weekdays)
        assertEquals(3, reminders.getSmart().size)
        // getActiveCount is 1 with the enabled custom reminder present, so the smart reminders add
        // nothing to it here.
        assertEquals(1, reminders.getActiveCount())

        // The copy gets the stored id set explicitly so that setReminder updates that row;
        // disabling it drops the active count to 0.
        reminders.setReminder(custom.copy(state = false).apply { this.id = custom.id })
        assertEquals(0, reminders.getActiveCount())
        // deleteReminder is given the reminder loaded back by its id.
        reminders.deleteReminder(reminders.getReminder(id))
        assertTrue(reminders.getAll().isEmpty())
        database.close()
    }
}
