/*
 * Tests the reminder scheduler and the boot path against Robolectric's shadow alarm and
 * notification managers. One test schedules a weekly reminder and fires its first alarm by sending
 * the PendingIntent. It then follows the posted notification's content intent into the running
 * MainActivity. Another test checks that cancelling one reminder leaves another's alarm in place.
 * The last fills the Room database, enables the boot receiver, broadcasts boot completed and
 * counts the alarms that are rebuilt.
 */
package com.valvanor.play.data.receiver

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valvanor.play.R
import com.valvanor.play.di.AppModule_ProvideReminderDaoFactory
import com.valvanor.play.di.AppModule_ProvidesDatabaseFactory
import com.valvanor.play.di.AppModule_ProvidesReminderRepositoryFactory
import com.valvanor.play.di.AppModule_ProvidesSchedulerFactory
import com.valvanor.play.domain.model.Reminder
import com.valvanor.play.domain.model.ReminderType
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.MainActivity
import com.valvanor.play.ui.signedIn
import java.time.DayOfWeek
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Practice reminders as the platform delivers them: the weekly alarm, and the reboot that clears the alarms. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Made through the same provider method the app's component uses, so the tests schedule with
     * the app's own scheduler.
     */
    private val scheduler = AppModule_ProvidesSchedulerFactory.providesScheduler(app)
    /**
     * This is a getter, not a stored list: each read returns the shadow's alarms as they stand at
     * that moment, so size checks made after schedule and cancel see the change.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Test
    fun theWeeklyAlarmPostsTheReminderThatOpensTheAppAtItsLink() {
        // The driver's controller is used further down to deliver the tap's intent to the running
        // activity.
        val driver = AppDriver().signedIn()
        val reminder = Reminder(7, "Songs", LocalDateTime.of(2024, 5, 1, 19, 30), ReminderType.RANDOM_SONG, true,
            setOf(DayOfWeek.TUESDAY, DayOfWeek.SATURDAY))
        scheduler.schedule(reminder)
        // Each chosen weekday gets one alarm, so two days give two. Each alarm repeats every 7 ×
        // INTERVAL_DAY, that is 604 800 000 ms, and each must be set in the future.
        assertEquals(2, alarms.size)
        assertTrue(alarms.all { it.interval == AlarmManager.INTERVAL_DAY * 7 && it.triggerAtTime > System.currentTimeMillis() })

        // The test makes the alarm go off by sending its PendingIntent. The notification is posted
        // asynchronously, so the settle that follows waits up to 10 s for it.
        alarms.first().operation!!.send()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        driver.settle(10_000) { notifications.allNotifications.isNotEmpty() }
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(ReminderReceiver.PRACTICE_CHANNEL_ID, notification.channelId)
        assertEquals(app.getString(R.string.reminder_notification_random_riff), shadowOf(notification).contentTitle)
        // savedIntent is the Intent wrapped in the content PendingIntent, which is what a tap
        // would launch.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("fenderplay://www.valvanor.com/play/songs", open.data.toString())
        driver.controller.newIntent(open) // the tap, to the running app
        assertTrue(driver.settleOn(R.id.songs_list_fragment))

        // cancel must remove both weekday alarms, leaving the list empty.
        scheduler.cancel(reminder)
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun remindersWhoseIdsAndWeekdaysReadAlikeKeepAlarmsOfTheirOwn() {
        val evening = LocalDateTime.of(2024, 5, 1, 19, 30)
        val twelve = Reminder(12, "Scales", evening, ReminderType.CUSTOM, true, setOf(DayOfWeek.MONDAY))
        val two = Reminder(2, "Songs", evening, ReminderType.RANDOM_SONG, true, setOf(DayOfWeek.TUESDAY))
        scheduler.schedule(twelve)
        scheduler.schedule(two)
        assertEquals(2, alarms.size)

        scheduler.cancel(two)
        // The one alarm left carries CUSTOM's value as its type extra, which shows it belongs to
        // reminder 12 and not to the cancelled reminder 2.
        assertEquals(ReminderType.CUSTOM.value, shadowOf(alarms.single().operation).savedIntent.getIntExtra("type", -1))
    }

    @Test
    fun afterARebootTheEnabledRemindersOfEveryTypeAreScheduledAgain() {
        val database = AppModule_ProvidesDatabaseFactory.providesDatabase(app)
        val reminders = AppModule_ProvidesReminderRepositoryFactory.providesReminderRepository(
            AppModule_ProvideReminderDaoFactory.provideReminderDao(database), database)
        val evening = LocalDateTime.of(2024, 5, 1, 19, 30)
        runBlocking {
            // Every bundled smart reminder is switched on. The copy gets the smart reminder's id
            // set explicitly so that setReminder updates that row.
            reminders.getSmart().forEach { smart -> reminders.setReminder(smart.copy(state = true).also { it.id = smart.id }) }
            reminders.createReminder(Reminder("Scales", evening, ReminderType.CUSTOM, setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), true))
            // This disabled reminder must be skipped on reboot, so it adds nothing to the count
            // below.
            reminders.createReminder(Reminder("Off", evening, ReminderType.CUSTOM, setOf(DayOfWeek.SUNDAY), false))
        }
        database.close()
        // The assertion checks that the scheduler has enabled the BootReceiver component before
        // the boot broadcast is sent.
        scheduler.toggleBootReceiver(true)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, BootReceiver::class.java)))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val until = System.currentTimeMillis() + 10_000
        // Waits for 23 alarms, that is 3 smart reminders × 7 days plus 2 custom days, or for 10 s,
        // idling the main looper between checks. The exact count is asserted afterwards, so extra
        // alarms also fail the test.
        while (alarms.size < 3 * 7 + 2 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // every day of the three smart reminders (bundled, all week) and the two days of the enabled custom one
        assertEquals(3 * 7 + 2, alarms.size)
        // Four distinct type extras must appear: the three smart reminders' types and the custom
        // reminder's type.
        assertEquals(setOf(0, 1, 2, 3), alarms.map { shadowOf(it.operation).savedIntent.getIntExtra("type", -1) }.toSet())
    }
}
