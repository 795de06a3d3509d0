/*
 * Contract for arming and cancelling a reminder's alarms and switching the boot receiver on or
 * off.
 */
package com.valvanor.play.data.scheduler

import com.valvanor.play.domain.model.Reminder

interface ReminderScheduler {

    fun schedule(reminder: Reminder)

    fun cancel(reminder: Reminder)

    fun toggleBootReceiver(enabled: Boolean)

}
