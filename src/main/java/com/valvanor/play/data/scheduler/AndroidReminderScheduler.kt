/*
 * Turns a reminder into weekly repeating alarms, one per chosen weekday, each sending a broadcast
 * to ReminderReceiver with the reminder type. Each alarm's PendingIntent is keyed by a request
 * code built from the reminder id and weekday ordinal, and cancel rebuilds the same codes to
 * remove them. The boot receiver is switched on or off separately through the package manager.
 */
package com.valvanor.play.data.scheduler

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlarmManager.RTC_WAKEUP
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.valvanor.play.data.receiver.BootReceiver
import com.valvanor.play.data.receiver.ReminderReceiver
import com.valvanor.play.domain.model.Reminder
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.FRIDAY
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SECOND
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import javax.inject.Inject

class AndroidReminderScheduler @Inject constructor(
    private val context: Context
) : ReminderScheduler {
    private val alarmManager = context.getSystemService(AlarmManager::class.java)

    @SuppressLint("ScheduleExactAlarm")
    override fun schedule(reminder: Reminder) {
        reminder.weekdays.forEach { dayOfWeek ->
            val nextReminderTime = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(DAY_OF_WEEK, getCalendarDayOfWeek(dayOfWeek))
                set(HOUR_OF_DAY, reminder.date.hour)
                set(MINUTE, reminder.date.minute)
                set(SECOND, 0)
                // If that moment is not in the future, push it a week ahead; on a Wednesday, a
                // Monday 09:00 reminder first lands on this week's Monday, already past, so it
                // becomes next Monday.
                if (timeInMillis <= System.currentTimeMillis()) {
                    add(Calendar.DAY_OF_MONTH, 7)
                }

            }
            alarmManager.setRepeating(
                RTC_WAKEUP,
                nextReminderTime.toInstant().epochSecond * 1000,
                AlarmManager.INTERVAL_DAY * 7,
                PendingIntent.getBroadcast(
                    context,
                    // Request code is the reminder id followed by the single-digit weekday ordinal
                    ("" + reminder.id + dayOfWeek.ordinal).toInt(),
                    Intent(
                        context,
                        ReminderReceiver::class.java
                    ).apply {
                        putExtra("type", reminder.type.value)
                    },
                    FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
                )
            )
        }
    }

    /**
     * Needed because java.time numbers Monday as 1 while Calendar numbers Sunday as 1.
     */
    private fun getCalendarDayOfWeek(dayOfWeek: DayOfWeek): Int {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> MONDAY
            DayOfWeek.TUESDAY -> TUESDAY
            DayOfWeek.WEDNESDAY -> WEDNESDAY
            DayOfWeek.THURSDAY -> THURSDAY
            DayOfWeek.FRIDAY -> FRIDAY
            DayOfWeek.SATURDAY -> SATURDAY
            DayOfWeek.SUNDAY -> SUNDAY
        }
    }

    override fun cancel(reminder: Reminder) {
        reminder.weekdays.toList().forEach { dayOfWeek ->
            // Same request code as used in schedule; codes that can't be built were never scheduled
            val requestCode = ("" + reminder.id + dayOfWeek.ordinal).toIntOrNull() ?: return@forEach
            // PendingIntent matching ignores extras, so this intent without the type still finds
            // the scheduled one with the same request code.
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    Intent(context, ReminderReceiver::class.java),
                    FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
                )
            )
        }
    }

    /**
     * Enables or disables the BootReceiver component; DONT_KILL_APP keeps the app process running
     * through the change.
     */
    override fun toggleBootReceiver(enabled: Boolean) {
        val receiver = ComponentName(context, BootReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            if (enabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            },
            PackageManager.DONT_KILL_APP
        )
    }
}
