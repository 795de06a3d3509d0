/*
 * Holds two separate reminder lists, custom and smart, each empty by default.
 */
package com.valvanor.play.ui.more.reminders

import com.valvanor.play.domain.model.Reminder

data class ReminderState(
    val customReminders: List<Reminder> = emptyList(),
    val smartReminders: List<Reminder> = emptyList()
)
